/*
 * Singleton helper that stops the system from applying force-dark rendering to a view.
 */
package hype;

import android.view.View;

public final class ForceDarkDisabler {
    public static final ForceDarkDisabler INSTANCE = new ForceDarkDisabler();

    public final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
