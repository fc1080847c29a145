/*
 * Handles clicks for two kinds of entry, and the constructor used decides which. The private-space
 * form opens the app's market page for a component and user. The intent form closes all open
 * launcher views, copies the stored intent, adds the tapped view's screen bounds, and starts it
 * from the launcher. Each constructor sets the other form's fields to null.
 */
package hype;

import android.content.ComponentName;
import android.content.Intent;
import android.os.UserHandle;
import android.view.View;

import projekt.launcher.utils.CustomShortcutsUtil$PrivateSpace;

/**
 * Click listener of menu entries that leave the launcher: the private-space entry opens the app's
 * market page in the private profile; the Sesame entry starts Sesame's config intent.
 */
public final class ShortcutClickListener implements View.OnClickListener {
    public final AppComponents launcher;
    public final CustomShortcutsUtil$PrivateSpace shortcut;
    public final ComponentName component;
    public final UserHandle user;
    public final Intent intent;
    public final LauncherItem target;

    public ShortcutClickListener(AppComponents launcher, CustomShortcutsUtil$PrivateSpace shortcut,
            ComponentName component, UserHandle user) {
        this.launcher = launcher;
        this.shortcut = shortcut;
        this.component = component;
        this.user = user;
        this.intent = null;
        this.target = null;
    }

    public ShortcutClickListener(Intent intent, AppComponents launcher, LauncherItem target) {
        this.launcher = launcher;
        this.shortcut = null;
        this.component = null;
        this.user = null;
        this.intent = intent;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Only the first constructor leaves intent null, so a null intent selects the market-page
        // path.
        if (this.intent == null) {
            CustomShortcutsUtil$PrivateSpace.launchAppMarketIntent(this.launcher, this.component, this.user);
            return;
        }
        // Closes open views with true before the activity is started.
        OverviewController.closeAllOpenViews(this.launcher, true);
        // Works on a copy, so the source bounds of one click never change the stored intent used
        // by later clicks.
        Intent launch = new Intent(this.intent);
        if (view != null) {
            // Passes the tapped view's bounds as the launch's source rectangle. This is skipped
            // when no view is given.
            launch.setSourceBounds(LauncherActivityBase.getViewBounds(view));
        }
        this.launcher.startActivity(launch);
    }
}
