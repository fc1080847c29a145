/*
 * Thin static wrappers that create an android.os.CancellationSignal and cancel one.
 */
package hype;

import android.os.CancellationSignal;

public abstract class CancellationSignals {
    public static CancellationSignal create() {
        return new CancellationSignal();
    }

    public static void cancel(CancellationSignal cancellationSignal) {
        cancellationSignal.cancel();
    }
}
