package hype;

import java.util.Set;

/** Defaults of launcher preferences. */
public final class PrefDefaults {
    // "all_apps_hide" when never written: no app hidden.
    public static final Set<String> hiddenApps = DefaultSets.kind;

    private PrefDefaults() {
    }
}
