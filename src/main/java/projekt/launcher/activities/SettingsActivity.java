/*
 * Shows the Compose settings screen, and first asks the billing manager to query purchases if the
 * intro has not yet been shown.
 */
package projekt.launcher.activities;

import android.os.Bundle;

import hype.ConfigFlags;
import hype.BillingManager;
import hype.ComposeHost;
import hype.BaseActivity;
import hype.CheckUtils;
import hype.Closer;
import hype.ComposableLambda;
import hype.SettingsContent;

import java.util.HashSet;

import projekt.launcher.App;

public final class SettingsActivity extends BaseActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CheckUtils.configureWindow(getWindow(), false);
        if (!((Boolean) ConfigFlags.introShown.getValue()).booleanValue()) {
            HashSet set = App.pending;
            ((BillingManager) App.ioDispatcher.getValue()).queryPurchases();
        }
        // The content gets three flags: whether the intent action is the integration config
        // action, and the launch_smartspace_settings and first_run extras, each false when absent.
        ComposeHost.setContent(this, new ComposableLambda(1270918438, true, new SettingsContent(Closer.areEqual(getIntent().getAction(), "ninja.sesame.app.action.CONFIG_INTEGRATION"), getIntent().getBooleanExtra("extra:launch_smartspace_settings", false), this, getIntent().getBooleanExtra("first_run", false))));
    }
}
