// Stand-in for com.android.launcher3.appprediction.PredictionsFloatingHeader (upstream launcher framework): the plain LinearLayout it extends; only the members the launcher calls.
package com.android.launcher3.appprediction;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.android.launcher3.BaseRecyclerView;

public class PredictionsFloatingHeader extends LinearLayout {
    // The snap animation (mAnimator).
    public ValueAnimator hLyoYGTMciMD = ValueAnimator.ofInt(0, 0);
    // The apps list the header floats over (mMainRV).
    public BaseRecyclerView gOIQfujOwP;
    // Whether the header is collapsed (mHeaderCollapsed).
    public boolean Mh6FXHf5xfHK56TE7HrOqrJqxvIb;
    // Scroll position the header snapped at (mSnappedScrolledY).
    public int VmrseV3pqbyBR9eBc9pz5B6UkAUHN;
    // How far the header can move up (mMaxTranslation).
    public int foUeuywsISurmBwLR;
    // The header's current offset (mTranslationY).
    public int Ai391zpczKkO1FX05;

    public PredictionsFloatingHeader(Context context) {
        super(context);
    }

    public PredictionsFloatingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Moves the header to its offset, no further up than its range (apply).
    public void qNwvNFz1SGBo444iPnWo4Tom() {
        Ai391zpczKkO1FX05 = Math.max(Ai391zpczKkO1FX05, -foUeuywsISurmBwLR);
        setTranslationY(Ai391zpczKkO1FX05);
    }
}
