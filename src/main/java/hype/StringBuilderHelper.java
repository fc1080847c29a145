package hype;

/** String-building helper: appends the five parts in order. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder appendAll(String a, float b, String c, float d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
