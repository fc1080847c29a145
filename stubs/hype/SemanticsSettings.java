// Stand-in for Compose UI's SemanticsConfiguration (renamed into hype): semantics values by key.
package hype;

import java.util.HashMap;
import java.util.Map;

public final class SemanticsSettings {
    public final Map<Object, Object> values = new HashMap<>();

    // getOrNull: the value set under key, or null.
    public Object getFlag(Object key) {
        return values.get(key);
    }
}
