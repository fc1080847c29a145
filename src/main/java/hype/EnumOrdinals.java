package hype;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The switch index of a thread-safety mode, given as its ordinal (0 synchronized, 1 publication, 2 none). */
    public static int ordinal(int mode) {
        return mode;
    }
}
