// Stand-in for Compose's Alignment.Horizontal (renamed into hype).
package hype;

public final class StringSetValue {
    public final String name;

    public StringSetValue(String name) {
        this.name = name;
    }
}
