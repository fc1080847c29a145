// Stand-in for Compose's Modifier.Element (renamed into hype): only the members the launcher calls.
package hype;

public class ModifierElement implements ExecutorHandle {
    public final String name;
    public final float value;

    public ModifierElement(String name, float value) {
        this.name = name;
        this.value = value;
    }
}
