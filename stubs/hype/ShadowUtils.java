// Stand-in for Compose UI's Modifier.shadow (renamed into hype): nothing is drawn, the modifier is kept as is.
package hype;

public final class ShadowUtils {
    private ShadowUtils() {
    }

    public static ExecutorHandle withShadow(ExecutorHandle modifier, float elevation, float spotAlpha) {
        return modifier;
    }
}
