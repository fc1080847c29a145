package hype;

import kotlinx.coroutines.flow.Flow;

/**
 * Argument checks, the combining of flows, and the lookup of strings that the code keeps hidden.
 * The hidden strings are not in this tree: a lookup gives an opaque token for its key, never text.
 */
public final class Preconditions3 {
    private Preconditions3() {
    }

    // The same key always gives the same token; the token is not the hidden text. It is a number,
    // as callers parse some hidden values as ints: the keys differ only above their low 32 bits, so
    // dropping the low 16 leaves one negative int per key, far below any billing response code.
    public static String lookupString(long key) {
        return Integer.toString((int) (key >> 16));
    }

    public static String stringAt(long key) {
        return lookupString(key);
    }

    public static String decode(long key) {
        return lookupString(key);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static void checkStateWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    // The latest values of all the sources, first one first.
    public static CombinedSource bind(Flow first, Flow... rest) {
        Flow[] sources = new Flow[rest.length + 1];
        sources[0] = first;
        System.arraycopy(rest, 0, sources, 1, rest.length);
        return new CombinedSource(sources);
    }

    // A names map is built only for a given format and descriptor.
    public static void validate(Object target, Object descriptor) {
        checkNotNull(target);
        checkNotNull(descriptor);
    }
}
