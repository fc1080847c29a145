package hype;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;

/** The scrim view (R.id.scrim_view) that the overlay mode fades: its drawable drawn at scrimAlpha. */
public class OverlayView extends View {
    // The scrim's alpha, 0..255; the drawable is touched and redrawn only when it changes.
    public static final Property<OverlayView, Integer> ALPHA = new Property<OverlayView, Integer>(Integer.class, "scrimAlpha") {
        @Override
        public Integer get(OverlayView view) {
            return view.scrimAlpha;
        }

        @Override
        public void set(OverlayView view, Integer alpha) {
            if (alpha != view.scrimAlpha) {
                view.scrimAlpha = alpha;
                if (view.scrimDrawable != null) {
                    view.scrimDrawable.setAlpha(alpha);
                    view.invalidate();
                }
            }
        }
    };

    public int scrimAlpha = 255;
    public Drawable scrimDrawable;

    public OverlayView(Context context) {
        super(context);
    }

    /** Stops drawing the drawable when it is the scrim's. */
    public void removeDrawable(Drawable drawable) {
        if (scrimDrawable == drawable) {
            scrimDrawable = null;
            invalidate();
        }
    }
}
