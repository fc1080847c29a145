package hype;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.android.launcher3.FastBitmapDrawable;

/**
 * A clock icon that shows the current time: the clock face is redrawn with its hands set from the
 * time on every tick while the icon is visible. Without a face it is the plain icon bitmap.
 */
public final class ThemedDrawable extends FastBitmapDrawable implements Runnable {
    // The hands are checked once per second; setLevel reports whether one moved.
    private static final long TICK_MS = 1000L;

    public final ClockIconState clockState;

    public ThemedDrawable(Bitmap bitmap, ClockIconState clockState) {
        super(bitmap, 0);
        this.clockState = clockState;
    }

    private boolean hasFace() {
        return this.clockState != null && this.clockState.baseDrawable != null;
    }

    @Override
    public void drawInternal(Canvas canvas, Rect bounds) {
        if (!hasFace()) {
            super.drawInternal(canvas, bounds);
            return;
        }
        ClockIconState state = this.clockState;
        state.updateLevels();
        Drawable face = state.baseDrawable;
        face.setBounds(bounds);
        float scale = state.scale > 0f ? state.scale : 1f;
        int saveCount = canvas.save();
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
        face.setColorFilter(this.paint.getColorFilter());
        face.setAlpha(this.paint.getAlpha());
        face.draw(canvas);
        canvas.restoreToCount(saveCount);
        reschedule();
    }

    @Override
    public void run() {
        if (hasFace() && this.clockState.updateLevels()) {
            invalidateSelf();
        } else {
            reschedule();
        }
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            reschedule();
        } else {
            unscheduleSelf(this);
        }
        return changed;
    }

    private void reschedule() {
        if (!isVisible() || !hasFace()) {
            return;
        }
        unscheduleSelf(this);
        long now = SystemClock.uptimeMillis();
        scheduleSelf(this, now - (now % TICK_MS) + TICK_MS);
    }
}
