/*
 * FrameLayout that takes its outline from a RoundOutlineProvider built on this view and clips its
 * children to that outline. setCornerRadius stores the new radius and invalidates the outline so
 * that it is rebuilt.
 */
package hype;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A frame whose outline has rounded corners of cornerRadius (see RoundOutlineProvider).
public class RoundedLayout extends FrameLayout {
    public float cornerRadius;

    public RoundedLayout(Context context) {
        super(context);
        setOutlineProvider(new RoundOutlineProvider(this, (byte) 0));
        // Without clipping, the outline would only shape the shadow and would not cut off the
        // children.
        setClipToOutline(true);
    }

    public RoundedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new RoundOutlineProvider(this, (byte) 0));
        setClipToOutline(true);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Makes the view ask its provider again for a new outline.
        invalidateOutline();
    }
}
