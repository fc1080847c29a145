/*
 * A Runnable whose kind byte chooses one of two jobs over five untyped slots, casting each slot to
 * the type that job expects. Kind 0 reconciles a target future with a completion and a
 * cancellation source. Any other kind passes all five slots to IntentLauncher.launchIntent. If the
 * slot types do not match the kind, run throws ClassCastException.
 */
package hype;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DeferredTask(Object first, Object second, Object third, Object fourth, Object fifth, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        // kind 0 links two futures; any other kind launches an intent
        switch (this.kind) {
            case 0:
                FutureImpl futureImpl = (FutureImpl) this.first;
                Completion completion = (Completion) this.second;
                ListenableFuture listenableFuture = (ListenableFuture) this.third;
                Future cancelSource = (ListenableFuture) this.fourth;
                AtomicReference runState = (CancelTracker) this.fifth;
                // If the target future has already finished, the listenable future goes to the
                // completion and nothing else happens.
                if (futureImpl.isDone()) {
                    completion.complete(listenableFuture);
                    return;
                }
                if (cancelSource.isCancelled()) {
                    int i = CancelTracker.$r8$clinit;
                    // compareAndSet moves the state from NOT_RUN to CANCELLED only once. So the
                    // target is cancelled, without interrupting it, only when nothing has started
                    // running it yet. Otherwise the call returns and has no effect.
                    if (runState.compareAndSet(RunState.NOT_RUN, RunState.CANCELLED)) {
                        futureImpl.cancel(false);
                        return;
                    }
                    return;
                }
                // If the target is neither done nor cancelled, this run does nothing.
                return;
            default:
                IntentLauncher.launchIntent((IntentLauncher) this.first, (IntentRequest) this.second,
                        (PendingIntent) this.third, (Pair) this.fourth, (ComponentName) this.fifth);
                return;
        }
    }
}
