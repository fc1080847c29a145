package hype;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Where the app and shortcut-activity pickers get their lists: each is completed once by AppListLoader. */
public final class LoaderSource {
    public final ListResult activities = new ListResult();
    public final ListResult shortcuts = new ListResult();

    /** A list that arrives later. */
    public static final class ListResult {
        public final CompletableDeferred<List> deferred = CompletableDeferredKt.CompletableDeferred(null);

        /** Completes with the list, or with the error when there is one. */
        public void complete(Throwable error, Object value) {
            if (error != null) {
                this.deferred.completeExceptionally(error);
            } else {
                this.deferred.complete((List) value);
            }
        }
    }
}
