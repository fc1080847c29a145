/*
 * Moves one lifecycle observer, given as a map entry, step by step toward the holder's target
 * state, dispatching one event per step. Kind 0 walks the state down and any other kind walks it
 * up. Each pass rereads the observer's state and the holder's target, handling flag and observer
 * set. That lets dispatched events that change them end the walk early. Events or states are
 * appended to the holder's outEvents around each dispatch. When a state has no mapped event, the
 * loop falls through to a state check and returns null. Every other exit returns the unit value.
 */
package hype;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleEventDispatcher implements ApplyFunction {
    /**
     * Direction selector, where 0 means step down and every other value means step up.
     */
    public final byte kind;
    public final ViewModelHolder holder;
    public final ViewModelOwner owner;

    public LifecycleEventDispatcher(ViewModelHolder holder, ViewModelOwner owner, byte b) {
        kind = b;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        byte kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        ViewModelOwner owner = this.owner;
        ViewModelHolder holder = this.holder;
        Map.Entry entry = (Map.Entry) o;
        switch (kind) {
            case 0:
                {
                    // Steps the observer's state down until it reaches the holder's target state
                    ObserverKey key = (ObserverKey)entry.getKey();
                    ObserverValue value = (ObserverValue)entry.getValue();

                    while(true) {
                        LifecycleState state = value.state;
                        LifecycleState targetState = holder.targetState;
                        ArrayList outEvents = holder.outEvents;
                        // The walk stops when the observer is at or below the target, when the
                        // holder is handling, or when the key has been removed from the observer
                        // set.
                        if (state.compareTo(targetState) <= 0 || holder.handling || !((GroupCollection)holder.observers.target).contains(key)) {
                            return unit;
                        }

                        LifecycleEvent event;
                        Marker2 companion = LifecycleEvent.Companion;
                        LifecycleState state2 = value.state;
                        companion.getClass();
                        // State ordinals 2, 3 and 4 map to destroy, stop and pause. For example,
                        // ordinal 4 yields ON_PAUSE, and after dispatch the state is checked
                        // again.
                        switch (state2.ordinal()) {
                            case 2:
                                event = LifecycleEvent.ON_DESTROY;
                                break;
                            case 3:
                                event = LifecycleEvent.ON_STOP;
                                break;
                            case 4:
                                event = LifecycleEvent.ON_PAUSE;
                                break;
                            default:
                                event = null;
                                break;
                        }

                        // Any other ordinal has no downward event, so the loop exits to the state
                        // check below.
                        if (event == null) {
                            break;
                        }

                        // The downward path records the event's target before dispatching, unlike
                        // the upward path.
                        outEvents.add(event.getTarget());
                        value.dispatch(owner, event);
                        ListUtils.sealList(outEvents);
                    }

                    LifecycleState state4 = value.state;
                    // The stuck state is passed along with a message naming the direction.
                    Preconditions2.checkState(state4, "no event down from ");
                    return null;
                }
            default:
                {
                    // Steps the observer's state up until it reaches the holder's target state
                    ObserverKey key = (ObserverKey)entry.getKey();
                    ObserverValue value = (ObserverValue)entry.getValue();

                    while(true) {
                        LifecycleState state = value.state;
                        LifecycleState targetState = holder.targetState;
                        ArrayList outEvents = holder.outEvents;
                        // This mirrors the downward exit, but stops once the state is at or above
                        // the target.
                        if (state.compareTo(targetState) >= 0 || holder.handling || !((GroupCollection)holder.observers.target).contains(key)) {
                            return unit;
                        }

                        // The current state is recorded before the event that moves past it.
                        outEvents.add(value.state);
                        LifecycleEvent event;
                        Marker2 companion = LifecycleEvent.Companion;
                        LifecycleState state2 = value.state;
                        companion.getClass();
                        // Ordinals 1, 2 and 3 map to create, start and resume, so ordinal 0 or 4
                        // or higher ends the loop.
                        switch (state2.ordinal()) {
                            case 1:
                                event = LifecycleEvent.ON_CREATE;
                                break;
                            case 2:
                                event = LifecycleEvent.ON_START;
                                break;
                            case 3:
                                event = LifecycleEvent.ON_RESUME;
                                break;
                            default:
                                event = null;
                                break;
                        }

                        if (event == null) {
                            break;
                        }

                        value.dispatch(owner, event);
                        ListUtils.sealList(outEvents);
                    }

                    LifecycleState state3 = value.state;
                    Preconditions2.checkState(state3, "no event up from ");
                    return null;
                }
        }
    }
}
