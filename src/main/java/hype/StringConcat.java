package hype;

/** String building helpers that the shrinker gathered into one class. */
public final class StringConcat {
    private StringConcat() {
    }

    /** prefix + value + suffix, as in a data class toString. */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the three parts to the presized builder and returns the text. */
    public static String concat(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }
}
