package hype;

/**
 * Owner of the suspend function that SuspendCallback re-enters. Its state machine is not in the
 * tree: a resumed call finishes with the value it was resumed with.
 */
public class SuspendBody {
    public SuspendBody() {
    }

    public Object invoke(Object argument, SuspendCallback continuation) {
        return continuation.result;
    }
}
