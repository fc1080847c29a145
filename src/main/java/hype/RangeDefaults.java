/*
 * Holds one int constant, EMPTY, which is 0; the class can't be instantiated.
 */
package hype;

public final class RangeDefaults {
    public static final int EMPTY = 0;

    private RangeDefaults() {
    }
}
