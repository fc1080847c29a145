/*
 * Whitespace tests: empty text counts as blank. isBlank throws on null, while isNullOrBlank
 * accepts it.
 */
package hype;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || isBlank(text);
    }
}
