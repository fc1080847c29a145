/*
 * On click, turns smartspace on for the owner, then opens SettingsActivity with an extra asking it
 * to show smartspace settings.
 */
package hype;

import android.content.Intent;
import android.view.View;

import projekt.launcher.activities.SettingsActivity;

public final class SmartspaceSettingsClickListener implements View.OnClickListener {
    public final AppComponents owner;

    public SmartspaceSettingsClickListener(AppComponents owner2) {
        this.owner = owner2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppComponents owner2 = this.owner;

        // Enabling comes before the launch, so the settings screen opens with smartspace already
        // on.
        OverviewController.setSmartspaceEnabled(owner2, true);
        Intent intent = new Intent(view.getContext(), SettingsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // This boolean key has to match the one SettingsActivity reads.
        intent.putExtra("extra:launch_smartspace_settings", true);
        view.getContext().startActivity(intent);
    }
}
