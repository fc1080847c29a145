// Stand-in for Compose UI's packed (ULong) value helpers (renamed into hype): only the members the launcher calls.
package hype;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
