package hype;

// Equality of two packed long values.
public final class LongEquality {
    private LongEquality() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
