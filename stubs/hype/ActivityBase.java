// Stand-in for the framework activity base of the launcher's activities (upstream Launcher3's BaseActivity parent): a plain Activity.
package hype;

import android.app.Activity;

public abstract class ActivityBase extends Activity {
}
