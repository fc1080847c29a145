// Stand-in for androidx.activity's ActivityResultRegistry (renamed into hype): the callbacks by key and the results waiting for them.
package hype;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class ResultRegistry {
    // The registered callback (with its contract) for each key.
    public final Map<String, ResultCallbackEntry> callbacks = new HashMap<>();
    // Results already parsed that arrived while no callback was registered.
    public final Map<String, Object> parsedPendingResults = new HashMap<>();
    // Raw activity results (PositionedValue) that arrived while no callback was registered.
    public final Bundle pendingResults = new Bundle();

    // The launchers waiting for a result, by request code.
    private final Map<Integer, ResultLauncher> launched = new HashMap<>();
    private int nextRequestCode = 0x10000;

    /** Starts the contract's activity for the input; its result goes to the launcher's callback. */
    public void launch(android.app.Activity activity, ResultLauncher launcher, Object input) {
        int requestCode = nextRequestCode++;
        launched.put(requestCode, launcher);
        activity.startActivityForResult(launcher.contract.createIntent(input), requestCode);
    }

    /** Hands an activity result to the launcher that asked for it; false when none did. */
    public boolean dispatchResult(int requestCode, int resultCode, android.content.Intent data) {
        ResultLauncher launcher = launched.remove(requestCode);
        if (launcher == null) {
            return false;
        }
        launcher.callback.invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }

    /** Forgets the key: its callback and any result still waiting for it. */
    public void unregister(String key) {
        callbacks.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }
}
