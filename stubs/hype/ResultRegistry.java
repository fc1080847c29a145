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

    /** Forgets the key: its callback and any result still waiting for it. */
    public void unregister(String key) {
        callbacks.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }
}
