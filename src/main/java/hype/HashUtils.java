package hype;

/** Static helpers the shrinker merged: a hash step and string joins. */
public final class HashUtils {
    private HashUtils() {
    }

    /** One hash step: (acc + the value's hash, 0 for null) times multiplier. */
    public static int hash(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String joinParts(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
