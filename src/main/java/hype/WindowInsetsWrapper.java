/*
 * Adapts platform WindowInsets to the base type. It forwards isConsumed and both consume calls to
 * platformInsets and wraps each consume result in a new InsetsValue. Stable insets are cached in
 * stableInsets: the cache is filled from the platform on the first read unless it was set earlier
 * or copied from another wrapper.
 */
package hype;

import android.view.WindowInsets;

public class WindowInsetsWrapper
        extends WindowInsetsBase {

    public Insets stableInsets = null;

    public WindowInsetsWrapper(InsetsValue insetsValue, WindowInsetsWrapper w) {
        super(insetsValue, w);
        // The copy takes the source wrapper's cached stable insets, which may still be null and
        // then get computed on first read.
        stableInsets = w.stableInsets;
    }

    public WindowInsetsWrapper(InsetsValue insetsValue, WindowInsets inset) {
        super(insetsValue, inset);
    }

    @Override
    public void setStableInsets(Insets val) {
        stableInsets = val;
    }


    @Override
    public InsetsValue consumeSystemWindowInsets() {
        return InsetsValue.fromPlatform(platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public InsetsValue consumeStableInsets() {
        return InsetsValue.fromPlatform(platformInsets.consumeStableInsets(), null);
    }

    @Override
    public final Insets getStableInsets() {
        // Computed only while the cache is null, so later changes to the platform stable insets
        // are not seen after the first read or after setStableInsets.
        if (stableInsets == null) stableInsets = Insets.of(platformInsets.getStableInsetLeft(),
                platformInsets.getStableInsetTop(), platformInsets.getStableInsetRight(),
                platformInsets.getStableInsetBottom());
        return stableInsets;
    }
}
