package hype;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * A signal that the theme colors should be worked out again. It replays the latest signal, so a
 * late collector still starts with one.
 */
public final class ChangeSignal extends SharedBuffer {
    public ChangeSignal() {
        super(1, 0, BufferOverflow.DROP_OLDEST);
    }

    /**
     * Sends a signal without waiting.
     */
    public boolean accept(Object value) {
        return tryEmit(value);
    }
}
