// Stand-in for a library's argument checks (renamed into hype): only the members the launcher calls.
package hype;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void failInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
