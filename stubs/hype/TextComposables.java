// Stand-in for Material3's Text (renamed into hype): composes without drawing; the composer keeps the text.
package hype;

public final class TextComposables {
    private TextComposables() {
    }

    public static void Text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle,
            PreferenceState fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ActionRequest composer, int changed,
            int changed1, int defaults) {
        composer.texts.add(text);
    }
}
