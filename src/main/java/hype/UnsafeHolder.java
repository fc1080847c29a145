/*
 * Fetches the runtime's Unsafe once, at class load, through its private static theUnsafe field.
 */
package hype;

import java.lang.reflect.Field;

/** The runtime's sun.misc.Unsafe, for volatile reads by field offset. */
public final class UnsafeHolder {
    public static final sun.misc.Unsafe UNSAFE;

    static {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Failing here fails class loading, so UNSAFE is never seen as null.
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeHolder() {
    }
}
