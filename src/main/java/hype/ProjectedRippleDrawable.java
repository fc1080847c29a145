/*
 * A ripple that draws black over no content, masked by a white ColorDrawable when bounded and left
 * unmasked when not; an unbounded one reports itself as projected only during getDirtyBounds.
 */
package hype;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * A {@link RippleDrawable} which, when unbounded, reports itself as projected while its dirty bounds are computed.
 */
public final class ProjectedRippleDrawable extends RippleDrawable {

    public final boolean bounded;

    public RippleSpec spec;
    public boolean projected;

    public ProjectedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        // isProjected returns true only while super computes the bounds, so that computation
        // treats an unbounded ripple as projected.
        if (!bounded) projected = true;
        Rect bounds = super.getDirtyBounds();
        projected = false;
        return bounds;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }
}
