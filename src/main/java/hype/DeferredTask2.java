/*
 * Adapts a two-argument function call into a call on one of two action groups, using arguments
 * captured in final fields at construction. Only the first call argument is used, as the
 * ActionRequest. Each call sets the lowest flag bit before the flags are converted.
 */
package hype;

public final class DeferredTask2 implements Function2 {
    // Selects which action group receives the call: 0 for ActionGroupC, otherwise ActionGroupD
    public final byte variant;
    public final HandlerCallback handler;
    public final boolean retain;
    public final short flags;
    public final long timestamp;
    public final ExecutorHandle executor;
    
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final ActionRequest request = (ActionRequest)p0;
        switch (this.variant) {
            case 0:
                ActionGroupC.execute(FlagUtils.fromFlags(this.flags | 0x1), this.timestamp, this.handler, request, this.executor, this.retain);
                return UnitValue.INSTANCE;
            default:
                ActionGroupD.invoke(FlagUtils.fromFlags(this.flags | 0x1), this.timestamp, this.handler, request, this.executor, this.retain);
                return UnitValue.INSTANCE;
        }
    }
    
    
    /**
     * Parameter order, with retain before handler, is what picks this overload and variant 0. The
     * int flags is narrowed to short, so 0x10001 is stored as 1.
     */
    public DeferredTask2(final ExecutorHandle executor, final long timestamp, final boolean retain, final HandlerCallback handler, final int flags) {
        this.variant = 0;
        this.executor = executor;
        this.timestamp = timestamp;
        this.retain = retain;
        this.handler = handler;
        this.flags = (short) flags;
    }
    
    /**
     * Sets variant 1, so invoke routes to ActionGroupD.
     */
    public DeferredTask2(final ExecutorHandle executor, final long timestamp, final HandlerCallback handler, final boolean retain, final int flags) {
        this.variant = 1;
        this.executor = executor;
        this.timestamp = timestamp;
        this.handler = handler;
        this.retain = retain;
        this.flags = (short) flags;
    }
}
