package hype;

import com.google.common.util.concurrent.ListenableFuture;

/** A source that fetches its data asynchronously. */
public interface DataProvider {
    ListenableFuture fetch();
}
