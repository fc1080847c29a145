// Stand-in for Compose's materializeModifier (renamed into hype): the modifier as the node takes it.
package hype;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ExecutorHandle materialize(UpdateRequest composer, ExecutorHandle modifier) {
        return modifier;
    }
}
