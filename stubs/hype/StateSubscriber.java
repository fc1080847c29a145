// Stand-in for the coroutines library's state-flow subscriber that ScrimUpdater kind 1 resumes
// (ScrimUpdater's StateCollector; the launcher's StateCollector is Compose's collectAsState): the
// library supplies its collect step.
package hype;

import kotlin.coroutines.Continuation;

public abstract class StateSubscriber {
    public final Slot state = new Slot();

    public abstract Object collect(boolean resumed, Continuation continuation);

    public static final class Slot {
        public volatile Object current;

        public Object getCurrent() {
            return current;
        }
    }
}
