// Stand-in for Compose's BoxScopeInstance (renamed into hype): only the members the launcher calls.
package hype;

public final class ShortcutRowIcon {
    // The scope the row's icon slot is composed in.
    public static final ShortcutRowIcon ICON = new ShortcutRowIcon();

    private ShortcutRowIcon() {
    }
}
