/*
 * Runs one of three jobs against the service holder reached through task.kind, chosen by mode.
 * Modes 0 and 1 fill the shared AtomicReference synchronously, from a query or a lookup keyed by
 * the holder's config key, and then notify any thread waiting on that reference. Any other mode
 * registers the holder's task and prepares the session. It then posts a PostTask that gets the
 * same reference, so the result is filled in later by that task.
 */
package hype;

import android.os.Bundle;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackRunnable implements Runnable {

    public final byte mode;
    public final AtomicReference result;
    public final ConsentPreferenceHandler task;

    /**
     * Mode 2 is the only mode that accepts a null task; mode 1 and every other value reject a null
     * task here with a NullPointerException.
     */
    public CallbackRunnable(
            ConsentPreferenceHandler task,
            AtomicReference result,
            byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.result = result;
                Objects.requireNonNull(task);
                this.task = task;
                return;
            }
            case 2: {
                this.task = task;
                this.result = result;
                return;
            }
            default: {
                this.result = result;
                Objects.requireNonNull(task);
                this.task = task;
                return;
            }
        }
    }

    /**
     * Mode 1 body: it stores the DOCK lookup result while holding the reference's monitor, which
     * notify requires.
     */
    private void setResultAndNotify() {
        final AtomicReference oldResult = result;
        synchronized (oldResult) {
            try {
                SesameServiceHolder holder = (SesameServiceHolder) task.kind;
                oldResult.set(holder.service.lookup(holder.getConfig().getKey(), DomainDirectory.DOCK));
            } finally {
                // This runs even when the lookup throws, so a waiting thread is woken instead of
                // blocking with no result.
                result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0: {
                AtomicReference resultCopy = result;
                synchronized (resultCopy) {
                    try {
                        SesameServiceHolder holder = (SesameServiceHolder) task.kind;
                        resultCopy.set(holder.service.query(holder.getConfig().getKey(), DomainDirectory.RESET));
                    } finally {
                        result.notify();
                    }
                }
            }
            break;
            case 1: {
                setResultAndNotify();
            }
            break;
            default: {
                DispatcherBase wrapper = task;
                TaskInfo taskInfo = ((SesameServiceHolder) wrapper.kind).taskInfo;
                SesameServiceHolder.registerTask(taskInfo);
                Bundle bundle = taskInfo.state.getBundle();
                SessionController controller = ((SesameServiceHolder) wrapper.kind).getSession();
                final AtomicReference finalResult = result;
                controller.prepare();
                controller.prepareBinderDataForTransport();
                AppMetadata taskHandle = controller.openTask(false);
                controller.post(new PostTask(controller, finalResult, taskHandle, bundle, (byte) 10));
            }
        }
    }

}
