// Stand-in for a Compose saveable-state host (renamed into hype): keeps values by key for the composition.
package hype;

import java.util.HashMap;
import java.util.Map;

public class HostState {
    public final Object key;
    public final Map<Object, Object> values = new HashMap<>();

    public HostState(Object key) {
        this.key = key;
    }
}
