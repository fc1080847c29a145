// Stand-in for the ListenableFuture that Guava's SetFuture waits on (renamed into hype).
package hype;

import com.google.common.util.concurrent.ListenableFuture;

public interface ScheduledEvent extends ListenableFuture {
}
