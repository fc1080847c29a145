package hype;

import android.app.Activity;

import kotlin.jvm.functions.Function2;

/**
 * The intro screen's composable content, a merged lambda: {@link #id} selects the body. Only body 0
 * (the intro of IntroActivity) is used. The intro's own composables are not in the source tree, so
 * the body composes nothing beyond the plain view its host shows.
 */
public final class IntroContent implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final byte id;

    public IntroContent(Activity activity, byte id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ActionRequest request = (ActionRequest) composer;
        int flags = (Integer) changed;
        // Composed unless the composer says nothing it reads has changed.
        if (!request.shouldRun(flags & 1, (flags & 3) != 2)) {
            request.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
