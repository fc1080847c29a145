/*
 * Once, at class load, reflectively fetches the JVM's internal JavaLangAccess object and looks up
 * its stack-trace methods. javaLangAccess stays null when those classes or methods are
 * unavailable. A separate helper rethrows unchecked throwables unchanged.
 */
package hype;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class JavaLangAccessHolder {
    /**
     * Null when the probe fails; it is assigned exactly once, in the static initializer.
     */
    public static final Object javaLangAccess;

    // Probes the internal JavaLangAccess API; any failure leaves it unavailable.
    static {
        Object obj = null;
        Method method = null;
        try {
            // A null class loader means the bootstrap loader, so only platform classes can be
            // found here.
            obj = Class.forName("sun.misc.SharedSecrets", false, null).getMethod("getJavaLangAccess", new Class[0]).invoke(null, new Object[0]);
        } catch (Throwable t) {
            // ThreadDeath is rethrown so that a thread being stopped is not swallowed; every other
            // failure leaves the value null.
            if (t instanceof ThreadDeath) {
                throw ((ThreadDeath) t);
            }
        }
        javaLangAccess = obj;
        if (javaLangAccess != null) {
            try {
                Class.forName("sun.misc.JavaLangAccess", false, null).getMethod("getStackTraceElement", new Class[]{Throwable.class, Integer.TYPE});
            } catch (Throwable t) {
                if (t instanceof ThreadDeath) {
                    throw ((ThreadDeath) t);
                }
            }
        }
        if (javaLangAccess != null) {
            try {
                try {
                    method = Class.forName("sun.misc.JavaLangAccess", false, null).getMethod("getStackTraceDepth", new Class[]{Throwable.class});
                } catch (Throwable t) {
                    if (t instanceof ThreadDeath) {
                        throw ((ThreadDeath) t);
                    }
                }
                if (method != null) {
                    // Invokes getStackTraceDepth once on a fresh Throwable; the three reflection
                    // failures caught below are ignored.
                    method.invoke(javaLangAccess, new Throwable());
                }
            } catch (UnsupportedOperationException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
        }
    }

    /**
     * Throws th if it is a RuntimeException or an Error, and returns normally for a checked
     * exception, so callers must handle that case themselves.
     */
    public static void rethrowUnchecked(Throwable th) {
        if (th instanceof RuntimeException) {
            throw ((RuntimeException) th);
        } else if (th instanceof Error) {
            throw ((Error) th);
        }
    }
}
