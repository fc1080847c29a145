/*
 * Switches one of the app's own components on or off through the PackageManager.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

// Turns the app's own manifest components on or off.
public final class ComponentStates {
    private ComponentStates() {
    }

    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
        // This sets an explicit enabled or disabled state that overrides the manifest default.
        // DONT_KILL_APP keeps the app's process running after the change.
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, component.getName()),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
