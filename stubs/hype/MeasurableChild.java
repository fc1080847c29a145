// Stand-in for Compose UI's IntrinsicMeasurable: only the members the launcher calls.
package hype;

public interface MeasurableChild {
    // The child's intrinsic heights for a width: the stand-in lays nothing out, so they are 0.
    default int maxIntrinsicHeight(int width) {
        return 0;
    }

    default int minIntrinsicHeight(int width) {
        return 0;
    }
}
