package hype;

import java.util.Collections;
import java.util.Map;

/**
 * Extra request values by key; a key that is absent takes its default.
 */
public final class ExtraMap {
    public static final ExtraMap EMPTY = new ExtraMap(Collections.emptyMap());

    public final Map values;

    public ExtraMap(Map values) {
        this.values = values;
    }
}
