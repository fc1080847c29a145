package hype;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a task's RunState; it starts as NOT_RUN. */
public final class CancelTracker extends AtomicReference {
    // Touching this field makes sure the class is initialized.
    public static int $r8$clinit;

    public CancelTracker() {
        super(RunState.NOT_RUN);
    }
}
