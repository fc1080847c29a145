package hype;

import android.app.Activity;

import kotlin.jvm.functions.Function2;

/**
 * The intro screen's composable content, a merged lambda: {@link #id} selects the body. Only body 0
 * (the intro of IntroActivity) is used. The intro's own pages are not in the source tree; it shows
 * the activity's primary button (ActivityTask), which marks the first start as done and closes the
 * intro, back to the home screen under it.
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
        } else {
            ForegroundInfoProvider done = () -> {
                PrefsProvider.getInstance().preferences.edit().putBoolean("pref_first_start", false).apply();
                return UnitValue.INSTANCE;
            };
            new ActivityTask(activity, done, (byte) 0).invoke(request, 0);
        }
        return UnitValue.INSTANCE;
    }
}
