/*
 * Shows a Compose chooser on a transparent window, but only when the activity is started for the
 * shortcut-creation intent; any other launch closes it at once.
 */
package projekt.launcher.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import hype.ChooserContent;
import hype.BaseActivity;
import hype.Closer;
import hype.ComposableLambda;

public final class ActionChooserActivity extends BaseActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A ColorDrawable with color 0 is fully transparent, so only the Compose content is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        if (!Closer.areEqual(getIntent().getAction(), "android.intent.action.CREATE_SHORTCUT")) {
            finish();
            return;
        }
        ComposeView composeView = new ComposeView(this, null, 6);
        ChooserContent chooserContent = new ChooserContent(this, (byte) 0);
        composeView.setContent(new ComposableLambda(-322074293, true, chooserContent));
        setContentView(composeView);
    }
}
