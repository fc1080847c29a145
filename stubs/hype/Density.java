// Stand-in for Compose UI's Density (renamed into hype): only the members the launcher calls.
package hype;

public interface Density {
    /** Pixels per dp; the stand-in draws nothing, so 1 dp is 1 px. */
    default float getDensity() {
        return 1.0F;
    }

    /** Rounds a dp value to whole pixels (Compose's roundToPx). */
    default int toPx(float dp) {
        return Math.round(dp * getDensity());
    }
}
