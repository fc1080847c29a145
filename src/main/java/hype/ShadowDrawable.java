/*
 * Builds a layered icon drawable. The icon is drawn inset into a size-by-size bitmap, and an
 * optional shadow layer is built beneath it from the icon's blurred alpha in a primary and a
 * secondary color. Every layer is then given the same enlarged size. Both the inset and the
 * enlarged size come from the larger of the two blur radii in the ShadowInfo.
 */
package hype;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.Iterator;

import projekt.launcher.views.smartspace.DoubleShadowTextView;

public final class ShadowDrawable extends LayerDrawable {
    public ShadowDrawable(Drawable iconDrawable, Context context, int size, ShadowInfo appShadowConfig) {
        super(new Drawable[0]);
        float primaryShadowRadius = appShadowConfig.primaryBlur;
        float secondaryShadowRadius = appShadowConfig.secondaryBlur;
        // The larger radius sets one inset for all four sides, leaving room for the outer blur
        // inside the bitmap.
        int borderMask = IconShapeValidator.computeInset(Math.max(primaryShadowRadius, secondaryShadowRadius));
        Bitmap iconBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas iconCanvas = new Canvas(iconBitmap);
        iconDrawable.setBounds(borderMask, borderMask, (size - borderMask), (size - borderMask));
        iconDrawable.draw(iconCanvas);
        // Without shadow support, only the icon layer is added.
        if (ShadowInfo.isShadowSupported(new DoubleShadowTextView(context, null, 6, 0))) {
            int primaryColor = appShadowConfig.primaryColor;
            int secondaryColor = appShadowConfig.secondaryColor;
            float secondaryYOffset = appShadowConfig.secondaryOffset;
            Bitmap shadowBitmap = Bitmap.createBitmap(iconBitmap.getWidth(), iconBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas shadowCanvas = new Canvas(shadowBitmap);
            // extractAlpha writes the offset at which the blurred alpha must be drawn; both passes
            // reuse this array.
            int[] insets = new int[2];
            Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            Paint colorPaint = new Paint(shadowPaint);
            // A zero radius skips that pass, so the shadow layer is still added but stays
            // transparent when both radii are zero.
            if (primaryShadowRadius != 0.0f) {
                shadowPaint.setMaskFilter(new BlurMaskFilter(primaryShadowRadius, BlurMaskFilter.Blur.OUTER));
                Bitmap primaryAlpha = iconBitmap.extractAlpha(shadowPaint, insets);
                colorPaint.setColor(primaryColor);
                shadowCanvas.drawBitmap(primaryAlpha, (float) insets[0], (float) insets[1], colorPaint);
            }
            if (secondaryShadowRadius != 0.0f) {
                shadowPaint.setMaskFilter(new BlurMaskFilter(secondaryShadowRadius, BlurMaskFilter.Blur.OUTER));
                Bitmap secondaryAlpha = iconBitmap.extractAlpha(shadowPaint, insets);
                colorPaint.setColor(secondaryColor);
                // The secondary offset shifts the shadow vertically only.
                shadowCanvas.drawBitmap(secondaryAlpha, (float) insets[0], ((float) insets[1]) + secondaryYOffset, colorPaint);
            }
            // Added first so LayerDrawable draws it beneath the icon.
            addLayer(new BitmapDrawable(context.getResources(), shadowBitmap));
        }
        addLayer(new BitmapDrawable(context.getResources(), iconBitmap));
        // For example, size 48 with an inset of 4 gives 56 by 56 layers, while the bitmaps stay 48
        // by 48.
        int scaledSize = size + (borderMask * 2);
        Iterator it = ScaleUtils.range(0, getNumberOfLayers()).iterator();
        // Each index yielded by ScaleUtils.range over the layer count gets the same width and
        // height.
        while (((RangeIterator) it).hasNext) {
            setLayerSize(((IntIteratorBase) it).nextInt(), scaledSize, scaledSize);
        }
    }
}
