/*
 * Wraps a cache key, which holds a component and a user, as an ItemInfoWithIcon. Its intent starts
 * that component the way a home-screen tap does, so icon code can treat the key like any other app
 * item.
 */
package projekt.launcher.utils;

import android.content.ComponentName;
import android.content.Intent;

import com.android.launcher3.ItemInfoWithIcon;

import hype.CacheKey;

/** An app entry made from a cache key, used to load that app's icon. */
public class AppItemInfoWithIcon extends ItemInfoWithIcon {
    public final Intent intent;

    public AppItemInfoWithIcon(CacheKey key) {
        this.itemType = 0;
        this.user = key.user;
        this.intent = makeLaunchIntent(key.component);
    }

    public static Intent makeLaunchIntent(ComponentName component) {
        // This is the launcher-style main intent with the new-task and reset-if-needed flags. It
        // is static so callers can build the same intent from a bare component.
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(component)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }
}
