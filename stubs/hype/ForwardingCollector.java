// Stand-in for the coroutines library's collector that hands each value on to the next step
// (ScrimUpdater kind 2; the launcher's Delegate is another type).
package hype;

import kotlin.coroutines.Continuation;

public abstract class ForwardingCollector {
    public Step next;

    public interface Step {
        Object transform(Continuation continuation, Object value);
    }
}
