/*
 * A lifecycle handler chosen by constructor: built with a Wrapped it ignores every event, while
 * the no-argument form makes handle throw NullPointerException.
 */
package hype;

public final class EmptyHandler implements LifecycleHandler {
    public final byte kind;

    public EmptyHandler(Wrapped wrapped) {
        // The Wrapped argument is not kept.
        this.kind = 0;
    }
    public EmptyHandler() {
        this.kind = 1;
    }
    private void ignore(ViewModelOwner viewModelOwner, LifecycleEvent outcome) {
    }
    @Override
    public void handle(ViewModelOwner viewModelOwner, LifecycleEvent outcome) {
        switch (kind) {
            case 0:
                return;
            default:
                throw null;
        }
    }
}
