package hype;

/** String helpers that StringUtils inherits. */
public abstract class StringUtilsBase {
    /** True when every char is whitespace (also for an empty string). */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }
}
