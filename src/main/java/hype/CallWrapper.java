/*
 * Calls ensureMutable, then passes an index to the wrapped SelectionMessage as a select or
 * scrollTo call.
 */
package hype;

public final class CallWrapper extends BaseController {
    public CallWrapper(GeneratedMessageBase messageLite) {
        super(messageLite);
    }

    public final void invokeFirst(int i) {
        ensureMutable();
        ((SelectionMessage) this.instance).select(i);
    }

    public final void invokeSecond(int i) {
        ensureMutable();
        ((SelectionMessage) this.instance).scrollTo(i);
    }
}
