/*
 * Runs with a request and an int of flags, and either skips its group or builds keyed content. It
 * reads the source's current value, compares it and the derived target value with the key to get a
 * 0 or 1 start and end, and animates between them with a spec built from the source's progress. It
 * then emits one node whose modifier holds a callback on the animated value and runs the writer
 * with the key inside it. Each remembered slot is rebuilt only when the source (or the animated
 * value) changed or the slot holds the empty marker, so the order of slot reads must stay the same
 * on every call.
 */
package hype;

/**
 * Content lambda for one key: animates a value between 0 and 1 depending on whether the
 * current and the target value of {@link #source} equal {@link #key}, and emits a node that
 * hosts {@link #writer} for that key.
 */
public final class KeyedContentLambda extends LambdaBase
        implements TwoArgFunction {

    public final Object key;
    public final ValueFactory factory;
    public final ContentWriter writer;
    public final StateTransition source;

    public KeyedContentLambda(
            StateTransition source,
            ValueFactory factory,
            Object key,
            ContentWriter writer
    ) {
        super(2);
        this.source  = source;
        this.factory = factory;
        this.key     = key;
        this.writer  = writer;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ActionRequest request = (ActionRequest) o;
        // Bit 0 goes through as the first argument, and the second argument is false only when the
        // low two bits are exactly 0b10: flags 2 gives shouldRun(0, false), and flags 3 gives
        // shouldRun(1, true).
        int flags = ((Number) o1).intValue();
        Integer zero = 0;
        if (request.shouldRun(
                flags & 1,
                (flags & 0b11) != 0b10
        )) {
            FactoryWrapper mut = new FactoryWrapper(factory);

            ProtoValue changedFlag = ActionGroupD.PROTO_VALUE;
            StateTransition source = this.source;
            boolean settled = source.isSettled();
            StateHolder holder = source.holder;
            Marker markerEmpty = EmptyMarker3.EMPTY;
            Object current;
            // While the transition is unsettled, the current value is cached in a remembered slot
            // and read again only when the source changed or the slot is still empty.
            if (!settled) {
                request.startGroup(1666573488);
                boolean slotChanged = request.changed(source);
                current = request.rememberedValue();
                if (slotChanged || current == markerEmpty) {
                    ReadScope snap = ReadScopes.current();
                    Callback observer;
                    if (snap != null) {
                        observer = snap.readObserver();
                    } else {
                        observer = null;
                    }
                    // The read runs inside the entered scope, and the finally block restores the
                    // previous scope and observer even if readValue throws.
                    ReadScope previous = ReadScopes.enter(snap);
                    try {
                        current = holder.readValue();
                    } finally {
                        ReadScopes.restore(
                                snap,
                                previous,
                                observer
                        );
                    }
                    request.updateRememberedValue(current);
                }
                request.endGroup(false);
            } else {
                // The settled path opens and closes an empty group under its own key, so the group
                // structure differs from the unsettled path. It reads the holder directly, with no
                // caching.
                request.startGroup(1666827533);
                request.endGroup(false);

                current = holder.readValue();
            }

            request.startGroup(1378811975);
            Object key = this.key;
            // An equal value gives 1.0 and any other gives 0.0, so content whose key is current
            // starts fully shown.
            float initial = BitmapUtils.areEqual(current, key) ? 1.0f : 0.0f;
            request.endGroup(false);
            Float initialValue = initial;
            boolean slotFloat = request.changed(source);
            Object slotHandler = request.rememberedValue();
            if (slotFloat || slotHandler == markerEmpty) {
                // The target comes from a derived value over the transition (reader mode 0), kept
                // across calls until the source changes.
                slotHandler = StateFactory.derived(
                        new TransitionReader(source, (byte) 0)
                );
                request.updateRememberedValue(slotHandler);
            }
            Object targetState = ((ObservableValue) slotHandler).getValue();
            request.startGroup(1378811975);
            // If the target equals the key the end is 1.0, so an entry becoming the target
            // animates from 0 to 1 and one leaving it animates from 1 to 0.
            float target = BitmapUtils.areEqual(targetState, key) ? 1.0f : 0.0f;
            request.endGroup(false);
            Float targetValue = target;
            boolean slotProgress = request.changed(source);
            Object progress = request.rememberedValue();
            if (slotProgress || progress == markerEmpty) {
                // The progress value (reader mode 1) is passed through the wrapped factory to
                // build the ValueFactory given to animate.
                progress = StateFactory.derived(
                        new TransitionReader(source, (byte) 1)
                );
                request.updateRememberedValue(progress);
            }
            AnimatedValue animatedState = Animations.animate(
                    source, initialValue, targetValue,
                    (ValueFactory) mut.invoke(((ObservableValue) progress).getValue(), request, zero),
                    changedFlag, request, 0
            );
            boolean slotTrigger = request.changed(animatedState);
            Object slotReset = request.rememberedValue();
            // The callback is rebuilt only when the animated state object changes, so the modifier
            // chain stays stable between calls.
            if (slotTrigger || slotReset == markerEmpty) {
                slotReset = new AnimatedCallback(animatedState, (byte) 0x05);
                request.updateRememberedValue(slotReset);
            }

            Callback resetCallback = (Callback) slotReset;
            ModifierChain updaterBlock = Modifiers.decorate(
                    ModifierChain.EMPTY,
                    resetCallback
            );
            BoxPolicy slotKey = BoxPolicies.forAlignment(
                    NodeProps.boxAlignment,
                    false
            );
            // fold the 64-bit compound key into an int
            long compoundKey = request.compositeKeyHash;
            // XOR of the high and low 32-bit halves, for example 0x0000000100000002 folds to 3.
            int groupHash = (int) (compoundKey ^ compoundKey >>> 32);
            LocalValues locals = request.currentLocals();
            UiModifier currentBlock = Modifiers.materialize(
                    request, updaterBlock
            );
            request.startNode();
            // A new node is created while inserting, and otherwise the existing one is reused. The
            // setters below apply to either case.
            if (request.inserting) {
                request.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                request.useNode();
            }
            NodeUpdater.set(
                    NodeProps.measurePolicySetter,
                    request,
                    slotKey
            );
            NodeUpdater.set(
                    NodeProps.localsSetter,
                    request,
                    locals
            );
            NodeUpdater.setKeyHash(
                    request,
                    groupHash
            );
            NodeUpdater.commitKeyHash(
                    request
            );
            NodeUpdater.set(
                    NodeProps.modifierSetter,
                    request,
                    currentBlock
            );
            // The writer runs while the node is open, so what it emits ends up inside this node
            // before endGroup(true) closes it.
            writer.invoke(key, request, zero);
            request.endGroup(true);
        } else {
            // When shouldRun is false, the group is skipped and its earlier content stays as it
            // was.
            request.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }
}
