// Stand-in for Compose's small merged lambdas (picked by id): only the members the launcher calls.
package hype;

import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements Function0 {
    public final byte id;
    public final int index;
    public final TraceState state;

    public CallbackWrapper(byte id) {
        this.id = id;
        this.index = -1;
        this.state = null;
    }

    // The item at index of the state's current items.
    public CallbackWrapper(int index, TraceState state) {
        this.id = 0;
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (state != null && state.current instanceof java.util.List) {
            return ((java.util.List) state.current).get(index);
        }
        return null;
    }
}
