// Stand-in for the measurement service's runnables posted to its worker (Firebase Analytics, renamed into hype; DispatchRunnable
// is another interface). Kind 7 runs a delayed task's work there.
package hype;

public final class LoopTask implements Runnable {
    public final Object target;
    public final byte kind;

    public LoopTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((DispatchTask) target).owner.run();
        }
    }
}
