// Stand-in for com.google.android.material.focus.FocusRingDrawable (Material, an AAR): only the members the launcher calls.
package com.google.android.material.focus;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class FocusRingDrawable extends Drawable {
    // The default drawable state set (empty).
    public static final int[] EMPTY_STATE_SET = new int[0];

    // How far the focus ring is shown, 0 to 1 (animated through a property).
    public float interpolation;

    // The constant state this drawable was made from (null when created directly).
    public final Drawable.ConstantState state;

    public FocusRingDrawable() {
        this.state = null;
    }

    public FocusRingDrawable(Drawable.ConstantState state, Resources resources) {
        this.state = state;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
