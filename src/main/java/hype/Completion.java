package hype;

import com.google.common.util.concurrent.ListenableFuture;

/** Completes a result from another future. */
public interface Completion {
    void complete(ListenableFuture future);
}
