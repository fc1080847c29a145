package hype;

import java.util.Collections;
import java.util.Set;

/** Default values for string-set preferences. */
public final class DefaultSets {
    /** The empty set, the default of a set preference that was never written. */
    public static final Set<String> kind = Collections.emptySet();

    private DefaultSets() {
    }
}
