package hype;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps the transformation a text view had before it was masked (kind, may be null), so that
 * unmasking can put it back; the text shows through the wrapped method.
 */
public final class MaskTransformationMethod implements TransformationMethod {
    public final TransformationMethod kind;

    public MaskTransformationMethod(TransformationMethod kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return kind != null ? kind.getTransformation(source, view) : source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (kind != null) {
            kind.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
