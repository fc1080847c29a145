// Stand-in for androidx.work's executeAsync cancellation listener (renamed into hype): only the members the launcher calls.
package hype;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagRunnable implements Runnable {
    public final AtomicBoolean flag;
    public final byte kind;

    public FlagRunnable(AtomicBoolean flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    // Marks the shared flag so the pending task does not run.
    @Override
    public void run() {
        flag.set(true);
    }
}
