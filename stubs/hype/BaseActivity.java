// Stand-in for androidx.activity.ComponentActivity (an AAR, renamed into hype), the base of the launcher's Compose screens: a plain Activity.
package hype;

import android.app.Activity;

public abstract class BaseActivity extends Activity {
}
