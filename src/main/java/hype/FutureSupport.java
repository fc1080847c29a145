package hype;

public final class FutureSupport {
    /** The future mode: 0, plain (no extra bookkeeping). */
    public static final int MODE = 0;

    private FutureSupport() {
    }
}
