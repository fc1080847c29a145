package hype;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FutureUtils {
    private FutureUtils() {
    }

    /** The input's value, or the fallback's answer when it fails with the given exception type. */
    public static ListenableFuture catching(ListenableFuture input, Class exceptionType, Function fallback, Executor executor) {
        return Futures.catching(input, exceptionType, fallback, executor);
    }
}
