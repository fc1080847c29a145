/*
 * Exposes StartPolicies.DEFAULT as the default policy for starting a share.
 */
package hype;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharePolicies {
    public static final SharingStarted DEFAULT = StartPolicies.DEFAULT;

    private SharePolicies() {
    }
}
