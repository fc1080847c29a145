// Stand-in for Compose UI's DrawScope (renamed into hype): only the members the launcher calls.
package hype;

public abstract class DrawScope {
    /** The draw context; its transform moves the origin (the stand-in draws nothing). */
    public final Context BOOLEAN = new Context();

    /** Density of the drawing target; the stand-in draws nothing, so 1 dp is 1 px. */
    public float getDensity() {
        return 1.0F;
    }

    public float toPx(float dp) {
        return dp * getDensity();
    }

    /** Compose's DrawContext: BOOLEAN is its transform. */
    public static final class Context {
        public final Object BOOLEAN = (Callback2) (x, y) -> {
        };
    }
}
