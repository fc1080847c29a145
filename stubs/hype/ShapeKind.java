// Stand-in for Compose's Modifier.Companion (the empty modifier) (renamed into hype): only the members the launcher calls.
package hype;

public final class ShapeKind implements ExecutorHandle {
    // The empty modifier (Modifier.Companion).
    public static final ShapeKind DEFAULT = new ShapeKind();

    private ShapeKind() {
    }
}
