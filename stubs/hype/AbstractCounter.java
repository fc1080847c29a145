// Stand-in for kotlinx.coroutines' SharedFlowImpl as a subclass reads it (renamed into hype): emission and collection hand on to kotlinx's MutableSharedFlow; the replay buffer is kept as the last value emitted, at replayIndex 0 with bufferSize 1.
package hype;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class AbstractCounter extends SharedBuffer {
    // The buffer, replayIndex and bufferSize.
    public final Object[] SETTINGS_STORE = new Object[1];
    public long SESSION_STORE;
    public int FLOAT;

    public AbstractCounter(int replay, int extraCapacity, int overflow) {
        super(replay, extraCapacity, BufferOverflow.values()[overflow]);
    }

    // The buffer's head index.
    public long currentSize() {
        return 0;
    }

    // tryEmit: the value becomes the last one replayed.
    public boolean setValue(Object value) {
        SETTINGS_STORE[0] = value;
        FLOAT = 1;
        return tryEmit(value);
    }
}
