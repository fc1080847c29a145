// Stand-in for Material's Text composable (renamed into hype): only the members the launcher calls; composes without
// drawing: the composer keeps the text and its node's modifier.
package hype;

public final class TextRenderer {
    private TextRenderer() {
    }

    // Material Text: the one-pass stand-in draws nothing.
    public static void render(String text, ExecutorHandle modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ActionRequest composer,
            int changed, int changed1, int defaults) {
        composer.texts.add(text);
        if (modifier != null) {
            composer.update(modifier, NodeProps.modifierSetter);
        }
    }
}
