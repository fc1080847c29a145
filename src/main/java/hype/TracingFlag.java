/*
 * Singleton ValueSupplier: get returns the TracingThreadLocal held by its KindHolder, while
 * isTracing reads the static TracingThreadLocal.tracing value.
 */
package hype;

public final class TracingFlag implements ValueSupplier {
    public static final TracingFlag INSTANCE = new TracingFlag();
    public final KindHolder holder;

    public TracingFlag() {
        TracingThreadLocal tracingThreadLocal = new TracingThreadLocal();
        this.holder = new KindHolder(tracingThreadLocal);
    }

    public static boolean isTracing() {
        TracingFlag tracingFlag = INSTANCE;
        TracingThreadLocal tracingThreadLocal = (TracingThreadLocal) tracingFlag.holder.kind;
        // Unboxing throws a NullPointerException if the value returned here is null.
        return ((Boolean) TracingThreadLocal.tracing.get()).booleanValue();
    }

    @Override // hype.ValueSupplier
    public final Object get() {
        return (TracingThreadLocal) this.holder.kind;
    }
}
