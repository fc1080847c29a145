package hype;

import java.util.ArrayList;

/** The app drawer's controller, as the launcher holds it. */
public final class AppsController {
    // Told when the drawer opens or closes (ListenerAdapter and others).
    public final ArrayList listeners = new ArrayList();
    // The launcher whose state this controller moves; null for a detached controller.
    public final AppComponents launcher;

    public AppsController() {
        this(null);
    }

    public AppsController(AppComponents launcher) {
        this.launcher = launcher;
    }

    /** Moves the launcher to the state (ALL_APPS opens the drawer, NORMAL shows the pages). */
    public void showAllApps(ComponentKeys state) {
        showAllApps(state, false, 0L, null);
    }

    /**
     * Moves the launcher to the state after the delay; onDone runs once the state is set. With no
     * launcher the state cannot change and onDone does not run.
     */
    public void showAllApps(ComponentKeys state, boolean animated, long delay, Runnable onDone) {
        if (launcher == null) {
            return;
        }
        Runnable change = () -> {
            launcher.flagHolder.setFlag(state, animated);
            if (onDone != null) {
                onDone.run();
            }
        };
        if (delay > 0L) {
            launcher.handler.postDelayed(change, delay);
        } else {
            change.run();
        }
    }
}
