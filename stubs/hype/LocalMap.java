// Stand-in for Compose's PersistentCompositionLocalMap (renamed into hype): a snapshot of the provided locals.
package hype;

import java.util.Map;

public final class LocalMap {
    public final Map<Object, Object> values;

    public LocalMap(Map<Object, Object> values) {
        this.values = values;
    }
}
