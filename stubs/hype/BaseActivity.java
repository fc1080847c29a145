// Stand-in for androidx.activity.ComponentActivity (an AAR, renamed into hype), the base of the launcher's Compose screens: a plain Activity with its back dispatcher.
package hype;

import android.app.Activity;

public abstract class BaseActivity extends Activity {
    // getOnBackPressedDispatcher: the newest enabled callback takes a back press, else the activity finishes.
    public final BackCallbackDispatcher backDispatcher = new BackCallbackDispatcher();

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
