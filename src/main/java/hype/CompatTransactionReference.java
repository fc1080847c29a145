/*
 * Runs one of three two-argument behaviours through a single invoke, chosen by the byte kind fixed
 * at construction. Kinds 0 and 1 react to an activation-state change of the bound node: when the
 * node is attached and isActive differs between the previous and current state, a handle read
 * under observation is acquired on activation and released on deactivation. Kind 1 also calls a
 * callback, launches a coroutine block, updates tracking and emits start/end interaction events.
 * Any other kind forwards a block and continuation to the Room compat transaction helper, with the
 * receiver as the database, and the database constructor always sets kind 2.
 */
package hype;

import androidx.room.RoomDatabase;

/**
 * Two-argument function reference; {@link #kind} selects which behaviour runs.
 */
public final class CompatTransactionReference
extends FunctionRef
implements TwoArgFunction {
    /**
     * Selects the branch in invoke: 0 and 1 handle activation changes for the two node types, and
     * any other value runs the transaction call; it never changes after construction.
     */
    public final byte kind;

    public CompatTransactionReference(RoomDatabase database) {
        // Passes arity 2, the database as receiver, and the name and JVM descriptor of the static
        // method that the default branch of invoke calls.
        super(2, database, RoomTransactions.class, "compatTransactionCoroutineExecute",
                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                1);
        // Kind 2 has no case of its own, so it falls through to the default branch that runs the
        // transaction.
        this.kind = 2;
    }

    /**
     * The caller picks the kind, and the receiver must match it, a HandleHoldingNode for 0, a
     * TrackingNode for 1 and a RoomDatabase otherwise, because invoke casts it without checking.
     */
    public CompatTransactionReference(
            int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        HeldHandle acquired = null;
        // The bound receiver; each branch casts it to the type its kind expects.
        Object obj = this.receiver;
        switch (b) {
            case 0: {
                ActivationState previous = (ActivationState) p1;
                ActivationState current = (ActivationState) p2;
                HandleHoldingNode node = (HandleHoldingNode) obj;
                // Detached nodes ignore state changes, and only a flip of isActive between
                // previous and current does anything, so active to active is a no-op.
                if (node.attached) {
                    boolean active = current.isActive();
                    if (active != previous.isActive()) {
                        if (active) {
                            ValueRef holder = new ValueRef();
                            // The block is run under read observation for this node and leaves the
                            // handle it finds in holder.
                            NodeObservers.observeReads(node, new ReadBlock(holder, node, (byte) 23));
                            HeldHandle handle = (HeldHandle) holder.value;
                            if (handle != null) {
                                // Acquired before being stored, so node.handle only refers to an
                                // acquired handle, which the inactive branch later releases.
                                handle.acquire();
                                acquired = handle;
                            }
                            node.handle = acquired;
                        } else {
                            // Releases the handle taken on activation, and clearing the field
                            // leaves nothing for a later release to find.
                            HeldHandle handle = node.handle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.handle = null;
                        }
                    }
                }
                return unit;
            }
            case 1: {
                ActivationState previous = (ActivationState) p1;
                ActivationState current = (ActivationState) p2;
                TrackingNode node = (TrackingNode) obj;
                if (node.attached) {
                    boolean active = current.isActive();
                    if (active != previous.isActive()) {
                        OneArgFunction onActiveChange = node.onActiveChange;
                        if (onActiveChange != null) {
                            // The callback gets the new active value before any handle or tracking
                            // work runs.
                            onActiveChange.invoke(active);
                        }
                        if (active) {
                            // Each activation starts the node's launch block in the node's
                            // coroutine scope.
                            Closer.launch(node.getCoroutineScope(), null, 4,
                                    new LaunchBlock(node, null, (byte) 6), 1);
                            ValueRef holder = new ValueRef();
                            NodeObservers.observeReads(node, new ReadBlock(holder, node, (byte) 25));
                            HeldHandle handle = (HeldHandle) holder.value;
                            if (handle != null) {
                                handle.acquire();
                            } else {
                                handle = null;
                            }
                            node.handle = handle;
                            NodeConfig config = node.config;
                            // On activation, tracking is updated only when a config exists and is
                            // enabled; on deactivation, updateTracking always runs after the
                            // handle is released.
                            if (config != null && config.isEnabled()) {
                                node.updateTracking();
                            }
                        } else {
                            HeldHandle handle = node.handle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.handle = null;
                            node.updateTracking();
                        }
                        // Runs after the handle and tracking state are settled, for both
                        // directions of the change.
                        NodeObservers.notifyChanged(node);
                        InteractionSource eventSource = node.eventSource;
                        if (eventSource != null) {
                            StartEvent startEvent = node.startEvent;
                            if (active) {
                                // Any start left open is closed with an EndEvent first, so every
                                // emitted start is matched by one end before a new start is
                                // emitted.
                                if (startEvent != null) {
                                    node.emit(eventSource, new EndEvent(startEvent));
                                    node.startEvent = null;
                                }
                                StartEvent newStart = new StartEvent();
                                node.emit(eventSource, newStart);
                                node.startEvent = newStart;
                            } else if (startEvent != null) {
                                node.emit(eventSource, new EndEvent(startEvent));
                                node.startEvent = null;
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                OneArgFunction block = (OneArgFunction) p1;
                CoroutineContinuation continuation = (CoroutineContinuation) p2;
                // The helper's result is returned unchanged as the result of invoke.
                return RoomTransactions.compatTransactionCoroutineExecute((RoomDatabase) obj, block, continuation);
            }
        }
    }
}
