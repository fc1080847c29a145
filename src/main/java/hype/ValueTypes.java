package hype;

/** The type of a stored value as KeyedComparator orders them: 1 Boolean, 2 String, 3 Long, 4 Double. */
public final class ValueTypes {
    private ValueTypes() {
    }

    public static int typeOf(Object value) {
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof String) {
            return 2;
        }
        if (value instanceof Long) {
            return 3;
        }
        if (value instanceof Double) {
            return 4;
        }
        throw new IllegalArgumentException("unsupported value type: " + (value == null ? null : value.getClass().getName()));
    }
}
