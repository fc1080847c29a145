package hype;

import android.os.Binder;
import android.os.Bundle;

/**
 * Carries the extras of a START_ACTION intent to the home activity inside a binder
 * ("launcher.state_handler"), so they reach it as they are rather than copied into its intent.
 */
public final class StateHandler extends Binder {
    public final Bundle extras;

    public StateHandler(Bundle extras) {
        this.extras = extras;
    }

    // The action the extras name, or null.
    public String getAction() {
        return extras == null ? null : extras.getString("action");
    }
}
