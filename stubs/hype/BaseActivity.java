// Stand-in for androidx.activity.ComponentActivity (an AAR, renamed into hype), the base of the launcher's Compose screens: a plain Activity with its back dispatcher, its activity-result registry and its view-model store.
package hype;

import android.app.Activity;
import android.content.Intent;

public abstract class BaseActivity extends Activity implements StateProvider {
    // getOnBackPressedDispatcher: the newest enabled callback takes a back press, else the activity finishes.
    public final BackCallbackDispatcher backDispatcher = new BackCallbackDispatcher();
    public final ResultRegistry resultRegistry = new ResultRegistry();
    // getViewModelStore: the activity is its screens' ViewModelStoreOwner.
    private final IconStateHolder viewModelStore = new IconStateHolder();

    @Override
    public IconStateHolder getIconState() {
        return viewModelStore;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
