// Stand-in for Compose Material's Text (renamed into hype): nothing is drawn.
package hype;

public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyleSpec style, UpdateRequest composer, int changed, int changed1, int defaults) {
    }
}
