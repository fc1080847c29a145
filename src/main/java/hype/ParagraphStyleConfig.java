/*
 * Immutable pair of an includeFontPadding flag and an emojiSupportMatch int, compared by value.
 */
package hype;

public final class ParagraphStyleConfig {
    /**
     * DEFAULT holds the same values as the no-arg constructor: padding off and match 0.
     */
    public static final ParagraphStyleConfig DEFAULT = new ParagraphStyleConfig(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public ParagraphStyleConfig() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyleConfig)) {
            return false;
        }
        ParagraphStyleConfig other2 = (ParagraphStyleConfig) other;
        boolean includeFontPadding2 = other2.includeFontPadding;
        if (this.includeFontPadding != includeFontPadding2) {
            return false;
        }
        int i = this.emojiSupportMatch;
        int i2 = other2.emojiSupportMatch;
        if (i == i2) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // (true, 0) gives 38161 and (false, 2) gives 38349.
        int hashCode;
        if (this.includeFontPadding) {
            hashCode = 1231;
        } else {
            hashCode = 1237;
        }
        return (hashCode * 31) + this.emojiSupportMatch;
    }

    @Override
    public final String toString() {
        // The match value is printed through EmojiMatchNames.describe, not as a raw number.
        String string = EmojiMatchNames.describe(this.emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + string + ")";
    }

    /**
     * The int comes before the boolean, the reverse of the field order.
     */
    public ParagraphStyleConfig(int i, boolean includeFontPaddingValue) {
        this.includeFontPadding = includeFontPaddingValue;
        this.emojiSupportMatch = i;
    }
}
