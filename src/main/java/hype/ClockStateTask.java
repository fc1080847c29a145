package hype;

/** Hands a freshly read clock face to the live clock icons; the id picks the body. */
public final class ClockStateTask implements Runnable {
    public final IconCacheHolder holder;
    public final ClockIconState state;
    public final byte kind;

    public ClockStateTask(IconCacheHolder holder, ClockIconState state, byte kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                holder.defaultState = state;
                return;
            default:
                throw new IllegalArgumentException("Unknown task " + kind);
        }
    }
}
