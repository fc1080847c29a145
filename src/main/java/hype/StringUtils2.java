/*
 * Thin static forwards to kotlin.text.StringsKt and plain concatenation, filling in Kotlin's
 * default arguments that Java callers cannot omit.
 */
package hype;

import java.util.List;

import kotlin.text.StringsKt;

// String helpers of the Kotlin standard library.
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * When the delimiter is absent, the whole value comes back, since value itself is passed as
     * the missing result.
     */
    public static String substringAfter(String value, String delimiter) {
        return StringsKt.substringAfter(value, delimiter, value);
    }

    // Returns missing when the delimiter does not occur.
    public static String substringAfter(String value, String delimiter, String missing) {
        return StringsKt.substringAfter(value, delimiter, missing);
    }

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    /**
     * Splits on the one delimiter, case-sensitive, with no limit on parts.
     */
    public static List<String> split(CharSequence value, String delimiter) {
        return StringsKt.split(value, new String[] {delimiter}, false, 0);
    }

    public static int indexOf(CharSequence value, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(value, other, startIndex, ignoreCase);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
