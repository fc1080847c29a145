package hype;

public final class Wrappers {
    private Wrappers() {
    }

    /** A cell holding value, which callers may later replace. */
    public static ValueCell wrap(Object value) {
        return new ValueCell(value);
    }
}
