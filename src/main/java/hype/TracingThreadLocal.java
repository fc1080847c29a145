package hype;

/** Whether the current thread is inside a traced section; false until a thread sets it. */
public final class TracingThreadLocal {
    public static final ThreadLocal<Boolean> tracing = ThreadLocal.withInitial(() -> Boolean.FALSE);
}
