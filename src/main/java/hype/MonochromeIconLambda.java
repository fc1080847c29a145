/*
 * Builds a themed icon from a monochrome layer: it reads the system-wide night mode, picks a
 * background and a foreground colour, tints the layer with the foreground and pairs it with a
 * solid background in an IconDrawableHolder. create and invoke are the coroutine plumbing that
 * runs this body in one step.
 */
package hype;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Builds the themed icon of a monochrome layer: the layer tinted in the theme's icon color on the
 * theme's icon background, as an adaptive icon.
 */
public final class MonochromeIconLambda extends SuspendLambda implements Function2<Object, Continuation<Object>, Object> {
    public final Drawable monochrome;

    public MonochromeIconLambda(Drawable monochrome, Continuation<Object> completion) {
        super(2, completion);
        this.monochrome = monochrome;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Resources system = Resources.getSystem();
        int background;
        int foreground;
        // Read from Resources.getSystem(), so the device-wide night setting decides, not any
        // configuration the app overrides.
        boolean night = (system.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // The system_* palette colours exist only from API 31; older devices get fixed colours,
        // and in both branches one light tone swaps between background and foreground when night
        // mode flips.
        if (Build.VERSION.SDK_INT >= 31) {
            // The same tones the system launcher uses for themed icons.
            background = system.getColor(night ? android.R.color.system_neutral1_800 : android.R.color.system_accent1_100, null);
            foreground = system.getColor(night ? android.R.color.system_accent1_100 : android.R.color.system_neutral2_700, null);
        } else {
            background = night ? 0xFF303030 : 0xFFD3E3FD;
            foreground = night ? 0xFFD3E3FD : 0xFF444746;
        }
        // mutate keeps the tint from spreading to other drawables that share this one's state.
        Drawable layer = this.monochrome.mutate();
        layer.setTint(foreground);
        return new IconDrawableHolder(new ColorDrawable(background), layer);
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new MonochromeIconLambda(this.monochrome, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> completion) {
        return ((MonochromeIconLambda) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
