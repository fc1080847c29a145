/*
 * Receives fling callbacks and supplies the factor applied to flings.
 */
package hype;

public interface GestureSink {
    float getFlingFactor();

    void onFling(
            Density context,
            int axis,
            int[] remaining,
            LayoutDirection direction,
            int[] velocity);
}
