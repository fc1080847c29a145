package hype;

import android.graphics.drawable.Drawable;

/**
 * A drawable that shows the progress of its owner. While it is shown (state 2) each animation
 * frame redraws it; otherwise the frame's progress goes to its listener.
 */
public abstract class ProgressDrawable extends Drawable implements Drawable.Callback {
    /** What the drawable shows the progress of. */
    public interface Owner {
        float getProgress();
    }

    // 0 not yet set up, 1 hidden, 2 shown.
    public int state;
    public Listener listener;
    public final Owner owner;

    public ProgressDrawable(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
