// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (renamed into hype): one open window of a cascade.
package hype;

public class CascadingMenuEntry {
    public final MenuListWindow window;

    public CascadingMenuEntry(MenuListWindow window) {
        this.window = window;
    }
}
