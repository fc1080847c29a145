package hype;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

/** The launcher's background looper thread, whose priority can be raised and lowered. */
public final class BackgroundLooper {
    public static final HandlerThread thread;

    static {
        thread = new HandlerThread("launcher-loader", Process.THREAD_PRIORITY_DEFAULT);
        thread.start();
    }

    public final Looper looper = thread.getLooper();

    /** Sets the thread's nice value (lower is more urgent). */
    public void setPriority(int priority) {
        Process.setThreadPriority(thread.getThreadId(), priority);
    }

    /** Runs the task on the looper's thread. */
    public void execute(Runnable task) {
        new android.os.Handler(this.looper).post(task);
    }
}
