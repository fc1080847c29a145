package hype;

import android.graphics.drawable.Drawable;

/** One layer of a layered target: a drawable drawn with its own alpha. */
public final class AnimatedLayer {
    public final Drawable drawable;
    public float alpha;

    public AnimatedLayer(Drawable drawable, float alpha) {
        this.drawable = drawable;
        this.alpha = alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        if (drawable != null) {
            drawable.setAlpha(Math.round(alpha * 255));
            drawable.invalidateSelf();
        }
    }
}
