/*
 * Extends AdaptiveIconDrawable and records the two layers passed to its constructor in its own
 * LayerState, where they can be read back as plain fields.
 */
package hype;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/**
 * An adaptive icon whose layers stay reachable: child 0 is the background, child 1 the foreground.
 */
public class IconDrawableHolder extends AdaptiveIconDrawable {
    /**
     * Set in the constructor and never replaced; its children array always has exactly two
     * entries.
     */
    public final LayerState layerState;

    public IconDrawableHolder(Drawable background, Drawable foreground) {
        super(background, foreground);
        this.layerState = new LayerState(background, foreground);
    }

    public static final class LayerState {
        public final ChildDrawable[] children;

        LayerState(Drawable background, Drawable foreground) {
            this.children = new ChildDrawable[]{new ChildDrawable(background), new ChildDrawable(foreground)};
        }
    }

    /**
     * Wraps one layer drawable without changing it.
     */
    public static final class ChildDrawable {
        public final Drawable drawable;

        ChildDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
