// Stand-in for Compose UI's default style constants (renamed into hype): only the members the launcher calls.
package hype;

public final class BaseStyles {
    public static final StyleSpec DEFAULT = new StyleSpec();

    private BaseStyles() {
    }
}
