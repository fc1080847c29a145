/*
 * Packs one of four two-argument callbacks into a single Function2, picked by a kind byte that the
 * constructor overloads set. The constructors store the kind, one captured object and an enabled
 * flag. invoke casts the captured object and both arguments to the types that kind expects, then
 * calls the matching renderer or configurator and returns Unit. Kinds 0 and 1 pass the flag
 * through with a mask of 1. Kind 2 renders content from slot-cached objects. Kind 3 draws a shape.
 */
package hype;

public final class LambdaWrapper implements Function2 {
    public final byte kind;
    public final Object value;
    public final boolean enabled;

    /**
     * Makes a kind 0 wrapper. The middle argument is never read, and any non-zero enabled value
     * counts as true.
     */
    public LambdaWrapper(ExecutorHandle handle, int unused, int enabled) {
        kind = 0;
        value = handle;
        this.enabled = enabled != 0;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        int enabledValue = this.enabled ? 1 : 0;
        Unit unit = Unit.INSTANCE;
        Object state = value;
        switch (kind) {
            case 0:
                {
                    ExecutorHandle handle = (ExecutorHandle) state;
                    ActionRequest request = (ActionRequest) first;
                    ((Integer) second).getClass();
                    ShadowCardKt.ShadowCard(handle, request, FlagUtils.mask(1), enabledValue);
                    return unit;
                }
            case 1:
                {
                    ClientHost host = (ClientHost) state;
                    UpdateRequest request = (UpdateRequest) first;
                    ((Integer) second).getClass();
                    ActionGroupC.configure(host, enabledValue != 0, request, FlagUtils.mask(1));
                    return unit;
                }
            case 2:
                {
                    ValueHolder3 holder = (ValueHolder3) state;
                    UpdateRequest request = (UpdateRequest) first;
                    int intValue = (Integer) second;
                    // The low bit and the low two bits of the integer argument decide whether to
                    // update. Example: 3 gives (1, true), while 2 gives (0, false), which can lead
                    // to skip().
                    if (request.shouldUpdate(intValue & 1, (intValue & 3) != 2)) {
                        // The three slot reads always happen in the same order and each result is
                        // cast to a fixed type. Reordering them would hand a stored object to the
                        // wrong cast on later calls.
                        Object slot = request.readSlot();
                        Marker empty = EmptyMarker3.EMPTY;
                        // A slot still holding the EMPTY marker gets a new object written to it,
                        // so later invocations reuse the same Recorder and actions.
                        if (slot == empty) {
                            slot = new Recorder();
                            request.writeSlot(slot);
                        }
                        Recorder recorder = (Recorder) slot;
                        Object slot2 = request.readSlot();
                        if (slot2 == empty) {
                            slot2 = new RecorderAction(recorder, null, (byte) 4);
                            request.writeSlot(slot2);
                        }
                        ActionGroupE.configure((Function2) slot2, request, recorder);
                        ExecutorHandle handle = ActionGroupB.create(StateKeys.DEFAULT_KEY, recorder);
                        ObjectValue objectValue = (ObjectValue) holder.getValue();
                        Object slot3 = request.readSlot();
                        if (slot3 == empty) {
                            slot3 = new ValueFunction(holder, (byte) 4);
                            request.writeSlot(slot3);
                        }
                        ComposeRenderer.render(objectValue, (ContentFunction) slot3, handle, false, null,
                                this.enabled, null, null, null, true, 0, 0, null, null, request, 48);
                    } else {
                        request.skip();
                    }
                    return unit;
                }
            default:
                {
                    ShapeParams params = (ShapeParams) state;
                    DrawScope scope = (DrawScope) first;
                    Event event = (Event) second;
                    ShapeDefaults defaults = ShapeDefaults.INSTANCE;
                    long packed = params.toPacked(enabledValue != 0, true);
                    long time = event.time;
                    // The size argument is half of 4 converted to pixels by the draw scope. The
                    // event's time is passed through as well.
                    HashUtils2.draw(scope, packed, scope.toPx(4.0F) / 2.0F, time, null, 120);
                    return unit;
                }
        }
    }

    public LambdaWrapper(ShapeParams params, boolean enabled) {
        kind = 3;
        value = params;
        this.enabled = enabled;
    }

    /**
     * Makes a kind 1 wrapper. The trailing int only sets this overload apart from the others and
     * is never read.
     */
    public LambdaWrapper(ClientHost host, boolean enabled, int unused) {
        kind = 1;
        value = host;
        this.enabled = enabled;
    }

    public LambdaWrapper(boolean enabled, ValueHolder3 holder) {
        kind = 2;
        this.enabled = enabled;
        value = holder;
    }
}
