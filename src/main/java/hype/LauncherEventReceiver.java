package hype;

import android.content.ComponentName;

/**
 * What the home screen answers to the launcher's events: whether a promo may show, launches that
 * wait for a locked app's unlock, and the state flags. ProjektLauncher implements it.
 */
public interface LauncherEventReceiver {
    boolean canShowPromo();

    void launchWithPermissionCheck(ComponentName name, Runnable action);

    void setFlags(boolean first, boolean second, boolean third);
}
