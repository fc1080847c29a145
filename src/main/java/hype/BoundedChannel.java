package hype;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;

// kotlinx.coroutines' BufferedChannel (suspends when full) under the launcher's name.
public class BoundedChannel extends BufferedChannel {
    // Channel's companion, which holds the channel constants.
    public static final Object sharedState = Channel.Factory;

    public BoundedChannel(int capacity) {
        super(capacity, null);
    }
}
