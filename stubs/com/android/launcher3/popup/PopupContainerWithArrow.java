// Stand-in for com.android.launcher3.popup.PopupContainerWithArrow (upstream launcher framework): the plain LinearLayout it extends; it starts no drags.
package com.android.launcher3.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class PopupContainerWithArrow extends LinearLayout implements View.OnLongClickListener, View.OnTouchListener {
    public PopupContainerWithArrow(Context context) {
        super(context);
    }

    public PopupContainerWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
