package hype;

// Names of the emoji support match modes of a paragraph style.
public final class EmojiMatchNames {
    private EmojiMatchNames() {
    }

    public static String describe(int value) {
        switch (value) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + value + ')';
        }
    }
}
