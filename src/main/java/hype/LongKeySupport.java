package hype;

// Support values for keys built from longs (see SixLongKey).
public final class LongKeySupport {
    // Read before comparing or hashing a key; carries no meaning of its own.
    public static int marker;

    private LongKeySupport() {
    }
}
