package hype;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ActionFactory {
    // Actions that are still waiting to run; an action drops itself once it has run.
    public static final Set pending = Collections.synchronizedSet(new HashSet());

    private ActionFactory() {
    }
}
