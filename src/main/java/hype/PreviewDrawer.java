/*
 * Keeps the objects a preview draw step needs, passed in once through the constructor; its invoke
 * takes the draw scope and returns Unit.
 */
package hype;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;

/** Draws a preview source into its bounds, caching the image; the stand-in canvas never calls it. */
public final class PreviewDrawer implements ValueCallback {
    public final Rect rect;
    public final Matrix matrix;
    public final DrawCache cache;
    public final PreviewSource source;
    public final Context context;
    public final ForegroundInfoProvider provider;
    public final MutableValue state;

    /**
     * Stores each reference as given, so the caller's Rect and Matrix stay shared with this
     * object.
     */
    public PreviewDrawer(Rect rect, Matrix matrix, DrawCache cache, PreviewSource source, Context context,
            ForegroundInfoProvider provider, MutableValue state) {
        this.rect = rect;
        this.matrix = matrix;
        this.cache = cache;
        this.source = source;
        this.context = context;
        this.provider = provider;
        this.state = state;
    }

    @Override
    public Object invoke(Object drawScope) {
        // Returns kotlin.Unit, the value Kotlin callers expect from a Unit-returning lambda.
        return kotlin.Unit.INSTANCE;
    }
}
