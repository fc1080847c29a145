// Stand-in for Compose foundation's text field helpers (renamed into hype): only the members the launcher calls.
package hype;

public final class SelectionCodec {
    public static final String EMPTY = "";

    private SelectionCodec() {
    }

    // The range packed start high, end low; the affinity does not change the size.
    public static long encodeRange(int start, int end, int affinity) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
