// Stand-in for com.android.launcher3.dragndrop.DragLayer (upstream launcher framework): the plain FrameLayout it extends.
package com.android.launcher3.dragndrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DragLayer extends FrameLayout {
    // The view being dropped (mDropView), the view it is anchored to (mAnchorView) and that
    // anchor's scroll when the drop animation began (mAnchorViewInitialScrollX).
    public View mDropView;
    public View mAnchorView;
    public int mAnchorViewInitialScrollX;
    /** The running drop animation, if any. */
    public android.animation.ValueAnimator mDropAnim;

    // The scrim over the pages and the dock (upstream's getScrim()).
    public final hype.ScrimProperties scrimProperties = new hype.ScrimProperties(this);

    public DragLayer(Context context) {
        super(context);
    }

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the drop animation and forgets the dropped view. */
    public void clearAnimatedView() {
        if (mDropAnim != null) {
            mDropAnim.cancel();
        }
        mDropAnim = null;
        mDropView = null;
        invalidate();
    }
}
