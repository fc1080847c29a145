package hype;

import java.lang.reflect.Method;

/** Cached reflective handles; method is Trace.isEnabled when the platform has it, else null. */
public final class ReflectionCache {
    public static final Method method;

    static {
        Method found;
        try {
            found = android.os.Trace.class.getMethod("isEnabled");
        } catch (Throwable ignored) {
            found = null;
        }
        method = found;
    }

    private ReflectionCache() {
    }
}
