// Stand-in for Compose runtime's ComposableLambdaImpl: a composable block under a group key.
package hype;

public final class KeyedCallback {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public KeyedCallback(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }
}
