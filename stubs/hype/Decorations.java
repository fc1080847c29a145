// Stand-in for Compose's default image alignment (renamed into hype).
package hype;

public final class Decorations {
    public static final Object DEFAULT = "center";

    private Decorations() {
    }
}
