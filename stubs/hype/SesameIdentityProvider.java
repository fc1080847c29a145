// Stand-in for the Sesame bridge library's identity lookup (ninja.sesame.lib.bridge, renamed into hype): only the members the launcher calls.
package hype;

import android.content.Context;

public final class SesameIdentityProvider {
    private SesameIdentityProvider() {
    }

    /** The identity the Sesame app gave this launcher; the stand-in has none. */
    public static String loadIdentity(Context context) {
        return null;
    }
}
