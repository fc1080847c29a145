package hype;

public final class ConcurrentChecker {
    private ConcurrentChecker() {
    }

    /** The ordinal of a size-precision flag: 1 (exact) is 0, 2 (inexact) is 1. */
    public static int ordinal(int flag) {
        if (flag == 1 || flag == 2) {
            return flag - 1;
        }
        throw null;
    }
}
