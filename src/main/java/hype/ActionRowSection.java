/*
 * Draws one settings row inside a replaceable composer group: an optional 24-unit icon, then the
 * title and summary texts styled from the composer's current text styles.
 */
package hype;

/**
 * A settings row: title, summary, optional leading icon, clicked through onClick.
 */
public final class ActionRowSection {
    private ActionRowSection() {
    }

    public static void render(String title, String summary, ActionTitle icon, Action2 onClick,
            ActionRequest composer, int changed) {
        composer.startReplaceableGroup(-1327464118);
        // The click handler and full-width fill go on the modifier handed to the title text; the
        // summary text gets none.
        ExecutorHandle row = Clickables.clickable(ShapeKind.DEFAULT, false, null, onClick, 15).then(Modifiers.fillWidth);
        if (icon != null) {
            Controls.icon(icon.icon, null, Modifiers.size(ShapeKind.DEFAULT, 24.0f), composer, 0);
        }
        TextStyles styles = (TextStyles) composer.consume(TextStyleKeys.local);
        TextRenderer.render(title, row, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, styles.titleStyle,
                composer, 0, 0, 131070);
        TextRenderer.render(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, styles.bodyStyle,
                composer, 0, 0, 131070);
        // Closes the group opened at the start, so start and end stay paired.
        composer.endGroup(false);
    }
}
