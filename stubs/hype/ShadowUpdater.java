// Stand-in for Compose's restart lambda of ShadowCardKt.ShadowCardBorder (renamed into hype): runs it again with the same arguments.
package hype;

public final class ShadowUpdater implements Function2<Object, Object, Object> {
    private final int flags;
    private final long durationMillis;
    private final ExecutorHandle modifier;
    private final TimeSource state;

    public ShadowUpdater(byte id, int flags, long durationMillis, ExecutorHandle modifier, TimeSource state) {
        this.flags = flags;
        this.durationMillis = durationMillis;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ShadowCardKt.ShadowCardBorder(state, modifier, durationMillis, (ActionRequest) composer, FlagUtils.toFlag(flags | 1));
        return UnitValue.INSTANCE;
    }
}
