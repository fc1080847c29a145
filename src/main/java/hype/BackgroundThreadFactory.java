/*
 * Makes threads that run each task after lowering their own priority to background.
 */
package hype;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes daemon threads that run at background priority. */
public final class BackgroundThreadFactory implements ThreadFactory {
    public final byte kind;

    public BackgroundThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = new Thread(() -> {
            // Without a thread id, this call sets the priority of the calling thread. Because it
            // runs inside the new thread, it changes the new thread, not the caller.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        });
        // Daemon threads do not keep the process's JVM from exiting.
        thread.setDaemon(true);
        return thread;
    }
}
