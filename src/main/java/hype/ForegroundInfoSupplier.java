/*
 * A ForegroundInfoProvider whose call never returns a value; the constructor used picks which
 * failure happens.
 */
package hype;

import androidx.work.Worker;

public final class ForegroundInfoSupplier implements ForegroundInfoProvider {
    public final byte kind;
    public ForegroundInfoSupplier(Worker worker) {
        this.kind = 0;
    }
    public ForegroundInfoSupplier() {
        this.kind = 1;
    }
    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // Kind 0, from the Worker constructor, rejects the call with
                // IllegalStateException.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            default:
                // Kind 1 reports the tag first, then throws NullPointerException.
                ErrorReporter.report("LocalWindowInfo");
                throw null;
        }
    }
}
