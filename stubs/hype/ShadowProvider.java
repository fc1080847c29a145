// Stand-in for Compose UI's Modifier.drawBehind (renamed into hype): nothing is drawn, the modifier is kept as is.
package hype;

public final class ShadowProvider {
    private ShadowProvider() {
    }

    public static ExecutorHandle provides(ExecutorHandle modifier, ShadowColorProvider onDraw) {
        return modifier;
    }
}
