package hype;

import java.util.concurrent.atomic.AtomicReference;

/** Makes a holder of one value that can be changed later. */
public final class MutableValues {
    public static Object create(Object initial) {
        return new AtomicReference<>(initial);
    }
}
