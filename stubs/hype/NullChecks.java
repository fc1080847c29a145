// Stand-in for a library's null checks (renamed into hype): only the members the launcher calls.
package hype;

public final class NullChecks {
    private NullChecks() {
    }

    public static void failMissing(String message) {
        throw new NullPointerException(message);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
