/*
 * Two nulls count as equal; otherwise a's equals decides.
 */
package hype;

/** Null-safe equality. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
