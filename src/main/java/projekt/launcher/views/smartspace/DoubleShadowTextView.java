/*
 * Draws the text twice when shadows are supported: first with the primary shadow (blurred, no
 * offset), then with the secondary shadow shifted down by its offset. Both shadows come from a
 * ShadowInfo built from the context. When shadows aren't supported, the text is drawn once with
 * the layer set at construction.
 */
package projekt.launcher.views.smartspace;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import hype.CompoundView;
import hype.ShadowInfo;

/** A smartspace text drawn twice, once with each of its two shadows. */
public class DoubleShadowTextView extends TextView implements CompoundView {
    public final ShadowInfo shadowColor;

    public DoubleShadowTextView(Context context) {
        this(context, null);
    }

    public DoubleShadowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public DoubleShadowTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.shadowColor = new ShadowInfo(context);
        // The radius is the larger of secondary blur plus offset and primary blur; for example,
        // blur 2 plus offset 1 against a primary blur of 2 gives 3.
        setShadowLayer(Math.max(shadowColor.secondaryBlur + shadowColor.secondaryOffset, shadowColor.primaryBlur),
                0f, 0f, shadowColor.secondaryColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!ShadowInfo.isShadowSupported(this)) {
            super.onDraw(canvas);
            return;
        }
        getPaint().setShadowLayer(shadowColor.primaryBlur, 0f, 0f, shadowColor.primaryColor);
        super.onDraw(canvas);
        // Because this second layer is set last, the paint keeps the secondary shadow after each
        // double draw.
        getPaint().setShadowLayer(shadowColor.secondaryBlur, 0f, shadowColor.secondaryOffset, shadowColor.secondaryColor);
        super.onDraw(canvas);
    }
}
