/*
 * Callback for progress values, min and max range changes, and resets.
 */
package hype;

public interface ProgressListener {
    void onProgress(float progress, boolean needsSwitch);

    void onRangeChanged(float min, float max);

    void onReset();
}
