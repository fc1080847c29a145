package hype;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import projekt.launcher.views.smartspace.DoubleShadowTextView;

/** The two text shadows of a smartspace line: a wide faint one and a close darker one offset below. */
public final class ShadowInfo {
    public final float primaryBlur;
    public final int primaryColor;
    public final float secondaryBlur;
    public final float secondaryOffset;
    public final int secondaryColor;

    public ShadowInfo(Context context) {
        this.primaryBlur = dp(context, 2.5f);
        this.primaryColor = 0x33000000;
        this.secondaryBlur = dp(context, 1f);
        this.secondaryOffset = dp(context, 0.5f);
        this.secondaryColor = 0x66000000;
    }

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    // Both shadows are drawn only for a visible text with two visible shadow colours.
    public static boolean isShadowSupported(DoubleShadowTextView view) {
        ShadowInfo info = view.shadowColor;
        return Color.alpha(((TextView) view).getCurrentTextColor()) != 0
                && Color.alpha(info.primaryColor) != 0
                && Color.alpha(info.secondaryColor) != 0;
    }
}
