package hype;

import android.graphics.drawable.Drawable;

// The drawable that plays an animation composition; its contents redraw it through invalidateSelf.
public abstract class AnimatedDrawable extends Drawable {
}
