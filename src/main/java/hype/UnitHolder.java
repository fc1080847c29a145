/*
 * One immutable empty map under two names; both fields hold the same instance.
 */
package hype;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class UnitHolder {
    public static final Map INSTANCE = Collections.emptyMap();
    public static final Map kind = INSTANCE;

    private UnitHolder() {
    }
}
