package hype;

public final class SentinelValues {
    // Marks an entry whose value is still to be released.
    public static final Object MARKER = new Object();
}
