// Stand-in for Material's alert dialog content composable (renamed into hype): its body is not in the tree, it composes nothing.
package hype;

public final class IconWriter {
    private IconWriter() {
    }

    public static void write(AppContext buttons, ShortcutItem modifier, BinaryFunction icon, BinaryFunction title,
            BinaryFunction text, Dimension shape, long containerColor, long buttonColor, long iconColor,
            long titleColor, long textColor, ActionRequest composer, int changed) {
    }
}
