// Stand-in for androidx.appcompat.widget.ActionBarOverlayLayout (appcompat AAR): only the members the launcher calls.
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * Creates its action bar frame itself; the listener clears the tracked animator on end or cancel.
 */
public class ActionBarOverlayLayout extends ViewGroup {
    // The action bar's container, animated in and out of view.
    public View mActionBarTop;
    public ViewPropertyAnimator mCurrentActionBarTopAnimator;
    public final Animator.AnimatorListener mTopAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            mCurrentActionBarTopAnimator = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            mCurrentActionBarTopAnimator = null;
        }
    };

    public ActionBarOverlayLayout(Context context) {
        this(context, null);
    }

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mActionBarTop = new FrameLayout(context);
        addView(this.mActionBarTop);
    }

    /** Stops the hide/show animation of the action bar that is running, if any. */
    public void haltActionBarHideAnimation() {
        if (this.mCurrentActionBarTopAnimator != null) {
            this.mCurrentActionBarTopAnimator.cancel();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children go to the top-left corner, ignoring padding and margins, which the
            // library's layout applies.
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
