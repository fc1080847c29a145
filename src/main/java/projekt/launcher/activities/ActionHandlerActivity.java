/*
 * Entry point for outside requests to run a named launcher action, passed in the action string
 * extra of a START_ACTION intent. Seven named actions are wrapped in a StateHandler binder and
 * sent to the launcher's home screen, and any other name goes to ActionDispatcher along with the
 * full extras. The activity shows nothing and finishes on every path.
 */
package projekt.launcher.activities;

import android.content.Intent;
import android.os.Bundle;

import hype.ActionDispatcher;
import hype.BaseActivity;
import hype.StateHandler;
import hype.Closer;

public final class ActionHandlerActivity extends BaseActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Closer.areEqual(getIntent().getAction(), "projekt.launcher.action.START_ACTION")) {
            String stringExtra = getIntent().getStringExtra("action");
            if (stringExtra != null) {
                // Launcher-side actions are handed to the home activity, all others are dispatched directly
                handledByLauncher: {
                    // The switch compares hash codes first and then confirms with equals, because
                    // different strings can share a hash; a hash match with some other name falls
                    // through to the dispatch path.
                    switch (stringExtra.hashCode()) {
                        case -2024648581:
                            if (!stringExtra.equals("show_overview")) {
                                break;
                            }
                            break handledByLauncher;
                        case -1866144860:
                            if (!stringExtra.equals("edit_page")) {
                                break;
                            }
                            break handledByLauncher;
                        case -650377779:
                            if (!stringExtra.equals("default_page")) {
                                break;
                            }
                            break handledByLauncher;
                        case -487631236:
                            if (!stringExtra.equals("hide_content")) {
                                break;
                            }
                            break handledByLauncher;
                        case 1003101460:
                            if (!stringExtra.equals("show_iconpack")) {
                                break;
                            }
                            break handledByLauncher;
                        case 1269985670:
                            if (!stringExtra.equals("app_search")) {
                                break;
                            }
                            break handledByLauncher;
                        case 1797711440:
                            if (!stringExtra.equals("all_apps")) {
                                break;
                            }
                            break handledByLauncher;
                        default:
                            break;
                    }
                    // Reached for an unknown name or a hash collision, and every extra is
                    // forwarded, not just the action.
                    ActionDispatcher.dispatch(this, getIntent().getExtras());
                    finish();
                    return;
                }
                // Wrapping the extras in a StateHandler lets them travel as a binder in the
                // launcher.state_handler extra of the home intent.
                StateHandler stateHandler = new StateHandler(getIntent().getExtras());
                // FLAG_ACTIVITY_NEW_TASK: the launcher's home activity is started
                // in its own task.
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME")
                        .setPackage("projekt.launcher").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle extras = new Bundle();
                extras.putBinder("launcher.state_handler", stateHandler);
                intent.putExtras(extras);
                startActivity(intent);
            } else {
                // A START_ACTION intent with no action extra is ignored.
                finish();
                return;
            }
        }
        // Closes the activity after the home intent is started, and for any intent whose action is
        // not START_ACTION.
        finish();
    }
}
