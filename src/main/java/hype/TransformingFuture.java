/*
 * Completes with the function applied to the input's value. run takes input and function once and
 * nulls both, so a repeated run returns at once. It then copies the input's outcome: cancellation
 * cancels this future, a failure passes on its cause, and an exception from the function becomes
 * this future's exception. afterDone also drops both references when this future ends by any path.
 */
package hype;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * The result of applying a function to a future's value. It is run as a listener of the input, so
 * it completes once the input has.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TransformingFuture extends AbstractFuture<Object> implements Runnable {
    private ListenableFuture input;
    private Function function;

    public TransformingFuture(ListenableFuture input, Function function) {
        this.input = input;
        this.function = function;
    }

    @Override
    public void run() {
        ListenableFuture in = input;
        Function fn = function;
        if (isCancelled() || in == null || fn == null) {
            return;
        }
        input = null;
        function = null;
        if (in.isCancelled()) {
            setFuture(in);
            return;
        }
        Object value;
        try {
            // getDone throws instead of waiting if the input is not done; that
            // IllegalStateException lands in the RuntimeException branch.
            value = Futures.getDone(in);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        try {
            set(fn.apply(value));
        } catch (Throwable t) {
            setException(t);
        }
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    protected void afterDone() {
        input = null;
        function = null;
    }
}
