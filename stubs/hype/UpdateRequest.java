// Stand-in for Compose's Composer (renamed into hype): only the members the launcher calls.
package hype;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class UpdateRequest {
    private final Map<Object, Object> locals = new HashMap<>();
    private int depth;

    /**
     * The value provided for a composition local, else the key's default (a key that is a
     * factory makes its default).
     */
    public Object readLocal(Object key) {
        if (locals.containsKey(key)) {
            return locals.get(key);
        }
        if (key instanceof Function0) {
            return ((Function0) key).invoke();
        }
        return null;
    }

    public void provideLocal(Object key, Object value) {
        locals.put(key, value);
    }

    public void startGroup(int key) {
        depth++;
    }

    public void endGroup() {
        if (depth == 0) {
            throw new IllegalStateException("endGroup without startGroup");
        }
        depth--;
    }
}
