package hype;

import java.util.HashMap;

/** Offset states bound to adapter positions. */
public class OffsetBindings {
    public final HashMap<Integer, ValueSource> states = new HashMap<>();

    public void bind(int position, ValueSource state) {
        this.states.put(position, state);
    }
}
