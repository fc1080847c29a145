// Stand-in for Compose's ComposableLambda (renamed into hype): keeps the key and the tracking flag and runs the wrapped composable body.
package hype;

public class ComposableLambda extends ComposableBlock {
    public final boolean tracked;

    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, block);
        this.tracked = tracked;
    }
}
