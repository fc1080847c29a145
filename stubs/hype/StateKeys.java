// Stand-in for Compose's Modifier.Companion under another name (renamed into hype): the empty modifier.
package hype;

public final class StateKeys {
    public static final ExecutorHandle DEFAULT_KEY = ShapeKind.DEFAULT;

    private StateKeys() {
    }
}
