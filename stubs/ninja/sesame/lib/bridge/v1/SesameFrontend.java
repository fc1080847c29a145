// Stand-in for ninja.sesame.lib.bridge.v1.SesameFrontend (the Sesame bridge library): only the members the launcher calls.
package ninja.sesame.lib.bridge.v1;

import android.content.Intent;

public final class SesameFrontend {
    private SesameFrontend() {
    }

    /**
     * Sesame's configuration screen for an app's package: an intent addressed to the Sesame app
     * (the caller checks that it is installed), naming the package.
     */
    public static Intent createAppConfigIntent(String packageName) {
        if (packageName == null) {
            return null;
        }
        return new Intent("ninja.sesame.app.action.APP_CONFIG")
                .setPackage("ninja.sesame.app.edge")
                .putExtra("ninja.sesame.app.extra.PACKAGE_NAME", packageName);
    }
}
