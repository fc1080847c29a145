package hype;

import android.view.View;

/** An offset that follows the pointer's moves within a range, redrawing its view (the drag icon's shift). */
public final class AnimatedOffset {
    public final View view;
    public final float range;
    public float value;

    public AnimatedOffset(View view, float range) {
        this.view = view;
        this.range = range;
    }

    // Shifts by delta, kept within -range..range.
    public void adjust(int delta) {
        this.value = Math.max(-range, Math.min(range, this.value + delta));
        view.invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        view.invalidate();
    }

    public static float getOffset(AnimatedOffset offset) {
        return offset == null ? 0f : offset.value;
    }
}
