package hype;

import android.animation.PropertyValuesHolder;
import android.view.View;

/** Builds the values of a view animation; kind 6 moves the view vertically to the offset. */
public final class KeyframeBuilder {
    public final byte kind;
    public float offset;

    public KeyframeBuilder(byte kind) {
        this.kind = kind;
    }

    public KeyframeBuilder setOffset(float offset) {
        this.offset = offset;
        return this;
    }

    public PropertyValuesHolder build() {
        return PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, offset);
    }
}
