/*
 * Watches activity starts and, on the first start after construction when the configured scale
 * factor is not 1.0, unregisters itself and clears the loader's cache entry. The constructor reads
 * the factor once from the loader's settings extras. The loader itself is reached only through the
 * holder's weak reference. If that reference has been cleared, the holder is finished instead.
 */
package hype;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class DismissWhenReadyCallbacks implements Application.ActivityLifecycleCallbacks {
    public final OwnerHolder owner;
    public final double scale;

    public DismissWhenReadyCallbacks(OwnerHolder holder, ImageLoader loader) {
        owner = holder;
        ImageSettings settings = loader.config;
        ScaleConfig scaleConfig = ScaleKeys.SCALE;
        ExtraMap extras = settings.valueTwo.extras;
        ScaleConfig key = ScaleKeys.SCALE_FACTOR;
        // A missing SCALE_FACTOR entry defaults to 1.0, which makes dismissWhenReady do nothing
        // for the life of this object.
        Object o = extras.values.get(key);
        scale = ((Number)(o == null ? Double.valueOf(1.0D) : o)).doubleValue();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Starting is the only lifecycle event acted on; every other callback is empty.
        dismissWhenReady(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    public final void dismissWhenReady(Context context) {
        // The negated equality also lets NaN through. For example, a scale of 1.5 continues here,
        // while exactly 1.0 returns without unregistering, so the callback keeps firing on later
        // starts.
        if (!(scale == 1.0D)) {
            Application application = (Application)context.getApplicationContext();
            // Unregistering first makes the eviction run at most once per registration.
            application.unregisterActivityLifecycleCallbacks(this);
            OwnerHolder holder = this.owner;
            ImageLoader loader = (ImageLoader) ((WeakReference)holder.ref).get();
            // A null result means the loader behind the weak reference is gone, so there is no
            // cache to clear.
            if (loader == null) {
                holder.finish();
            } else {
                ImageCache cache = loader.getCache();
                if (cache != null) {
                    cache.evict(cache.key());
                }

            }
        }
    }
}
