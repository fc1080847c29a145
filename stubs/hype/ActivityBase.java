// Stand-in for the framework activity base of the launcher's activities (upstream Launcher3's BaseActivity parent): here a ComponentActivity (BaseActivity), whose back dispatcher and activity-result registry the launcher uses.
package hype;

public abstract class ActivityBase extends BaseActivity {
}
