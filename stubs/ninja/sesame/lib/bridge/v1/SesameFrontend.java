// Stand-in for ninja.sesame.lib.bridge.v1.SesameFrontend (the Sesame bridge library): only the members the launcher calls.
package ninja.sesame.lib.bridge.v1;

import android.content.Intent;

public final class SesameFrontend {
    private SesameFrontend() {
    }

    /** Sesame's configuration screen for an app's package; without the Sesame app there is none. */
    public static Intent createAppConfigIntent(String packageName) {
        return null;
    }
}
