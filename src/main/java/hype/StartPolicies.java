package hype;

import kotlinx.coroutines.flow.SharingStarted;

public final class StartPolicies {
    /** Sharing starts with the first subscriber and then never stops. */
    public static final SharingStarted DEFAULT = SharingStarted.Companion.getLazily();

    private StartPolicies() {
    }
}
