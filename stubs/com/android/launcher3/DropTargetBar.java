// Stand-in for com.android.launcher3.DropTargetBar (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

public class DropTargetBar extends FrameLayout {
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();

    // The Remove target (upstream's delete target), the bar's one target.
    public final ButtonDropTarget deleteTarget;

    public DropTargetBar(Context context) {
        this(context, null);
    }

    public DropTargetBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        deleteTarget = new ButtonDropTarget(context);
        deleteTarget.setText(projekt.launcher.R.string.remove_drop_target_label);
        deleteTarget.setGravity(android.view.Gravity.CENTER);
        deleteTarget.setMinHeight(Math.round(48 * getResources().getDisplayMetrics().density));
        addView(deleteTarget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(INVISIBLE);
        // Shown while an item placed on a page or in the dock is dragged (onDragStart, onDragEnd).
        if (context instanceof hype.AppComponents) {
            hype.AppComponents launcher = (hype.AppComponents) context;
            launcher.dragStateHolder.animationListeners.add(new hype.DragListener() {
                @Override
                public void onAnimationStart(hype.Animator2 animator, hype.AnimationEndState options) {
                    setVisibility(launcher.workspace.draggedView != null ? VISIBLE : INVISIBLE);
                }

                @Override
                public void onAnimationEnd() {
                    setVisibility(INVISIBLE);
                }
            });
        }
    }
}
