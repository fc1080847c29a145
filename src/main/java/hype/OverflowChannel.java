package hype;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

// kotlinx.coroutines' ConflatedBufferedChannel under the launcher's name; overflow is 1 + the BufferOverflow ordinal.
public class OverflowChannel extends ConflatedBufferedChannel {
    public OverflowChannel(int capacity, int overflow) {
        super(capacity, BufferOverflow.values()[overflow - 1], null);
    }
}
