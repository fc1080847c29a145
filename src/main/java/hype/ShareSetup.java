package hype;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * How a flow is shared: the upstream, the buffer beyond the replay and the context of the job.
 */
public final class ShareSetup {
    public final ValueCache upstream;
    public final int extraCapacity;
    public final BufferOverflow overflowMode;
    public final TaskContext context;

    public ShareSetup(ValueCache upstream, int extraCapacity, BufferOverflow overflowMode, TaskContext context) {
        this.upstream = upstream;
        this.extraCapacity = extraCapacity;
        this.overflowMode = overflowMode;
        this.context = context;
    }
}
