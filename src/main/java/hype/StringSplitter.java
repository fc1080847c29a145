package hype;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Splits text around any of the delimiters, into at most limit parts (0 is no limit).
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static List split(CharSequence text, char[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
