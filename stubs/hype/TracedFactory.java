// Stand-in for Compose's lazy layout item provider: only the members the launcher calls.
package hype;

import kotlin.Lazy;

public class TracedFactory {
    // Gives the TraceState of the items.
    public final Lazy state;
    public final Builder builder;
    public final Object options;

    public TracedFactory(Lazy state, Builder builder, Object options) {
        this.state = state;
        this.builder = builder;
        this.options = options;
    }

    // Makes the item at index from the current items.
    public interface Builder {
        TracedResult build(int index, Object items, Object options, CallbackWrapper item);
    }
}
