// Stand-in for Compose UI's IntrinsicMeasureScope: only the members the launcher calls.
package hype;

public interface MeasureContext {
    // 1 for left-to-right, 2 for right-to-left.
    int getLayoutDirection();
}
