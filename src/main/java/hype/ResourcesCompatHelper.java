package hype;

import android.util.TypedValue;

/**
 * Per-thread scratch values used while resolving resources.
 */
public final class ResourcesCompatHelper {
    public static final ThreadLocal typedValueCache = ThreadLocal.withInitial(TypedValue::new);

    private ResourcesCompatHelper() {
    }

    // ResourcesCompat.loadFont: reads the font resource and tells the callback (on the main thread).
    public static android.graphics.Typeface loadFont(android.content.Context context, int id, TypedValue value,
            int style, IconShapeValidator callback, boolean fromLayout) {
        android.graphics.Typeface typeface;
        try {
            typeface = context.getResources().getFont(id);
        } catch (RuntimeException e) {
            typeface = null;
        }
        if (callback != null) {
            if (typeface != null) {
                callback.notifyLoaded(typeface);
            } else {
                callback.notifyFailure(-3);
            }
        }
        return typeface;
    }
}
