/*
 * Routes lifecycle events to one of two targets, chosen by which constructor ran. Kind 0 calls the
 * matching DefaultLifecycleObserver method and then forwards the event to an optional next
 * listener, forming a chain. Kind 1 turns a LifecycleBoundCallback on at start and off at stop,
 * and at destroy disposes it and unregisters this adapter from the holder.
 */
package hype;

public final class LifecycleObserverAdapter implements LifecycleEventListener {
    /**
     * Only 0 selects the observer path; onStateChanged treats any other value as the
     * bound-callback path.
     */
    public final byte kind;

    /**
     * Both target and next are typed Object because their real types depend on kind;
     * onStateChanged casts them back.
     */
    public final Object target;
    public final Object next;

    public LifecycleObserverAdapter(DefaultLifecycleObserver target, LifecycleEventListener next) {
        this.kind = 0;
        this.target = target;
        this.next = next;
    }

    public LifecycleObserverAdapter(LifecycleBoundCallback target, CallbackOwner unused, ViewModelHolder next) {
        this.kind = 1;
        this.target = target;
        this.next = next;
    }

    @Override
    public final void onStateChanged(ViewModelOwner source, LifecycleEvent event) {
        final byte kind = this.kind;
        final Object next = this.next;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                DefaultLifecycleObserver tmpObserver = (DefaultLifecycleObserver) target;
                switch (event) {
                    case ON_CREATE:
                        tmpObserver.onCreate(source);
                        break;
                    case ON_START:
                        tmpObserver.onStart(source);
                        break;
                    case ON_RESUME:
                        tmpObserver.onResume(source);
                        break;
                    case ON_PAUSE:
                        tmpObserver.onPause(source);
                        break;
                    case ON_STOP:
                        tmpObserver.onStop(source);
                        break;
                    case ON_DESTROY:
                        tmpObserver.onDestroy(source);
                        break;
                    case ON_ANY:
                        // ON_ANY is reported as a failure and returns before the next listener is
                        // notified.
                        Preconditions4.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        throw new IllegalStateError((byte) 7);
                }

                // Forwarding comes after this adapter's own callback, so next always sees an event
                // after target has handled it.
                LifecycleEventListener nextAdapter = (LifecycleEventListener) next;
                if (nextAdapter != null) {
                    nextAdapter.onStateChanged(source, event);
                }
                return;
            }

            default: {
                LifecycleBoundCallback cancellable = (LifecycleBoundCallback) target;
                // Create, resume and pause events leave the callback unchanged.
                switch (event) {

                    case ON_START:
                        cancellable.setActive(true);
                        break;
                    case ON_STOP:
                        cancellable.setActive(false);
                        break;
                    case ON_DESTROY:
                        // Disposal happens before this adapter removes itself from the holder
                        // stored in next.
                        cancellable.dispose();

                        ((ViewModelHolder) next).removeObserver(this);
                        break;
                }
            }
        }
    }
}
