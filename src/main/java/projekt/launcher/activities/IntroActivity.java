/*
 * Hosts the Compose intro content in a window set up by configureWindow.
 */
package projekt.launcher.activities;

import android.os.Bundle;

import hype.IntroContent;
import hype.ComposeHost;
import hype.BaseActivity;
import hype.CheckUtils;
import hype.ComposableLambda;

public final class IntroActivity extends BaseActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * Left empty, so the back button neither leaves the intro nor finishes the activity.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CheckUtils.configureWindow(getWindow(), false);
        ComposeHost.setContent(this, new ComposableLambda(-954817782, true, new IntroContent(this, (byte) 0)));
    }
}
