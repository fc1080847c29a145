// Stand-in for Guava's ListenableFuture as seen by androidx.work (renamed into hype): only the members the launcher calls.
package hype;

import com.google.common.util.concurrent.ListenableFuture;

public interface CompletionFuture extends ListenableFuture<Object> {
}
