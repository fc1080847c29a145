// Stand-in for appcompat's CascadingMenuPopup (renamed into hype): a menu and its open submenus, each in its own window.
package hype;

import android.view.View;

import java.util.ArrayList;

public class CascadingMenuWindow {
    public final ArrayList<CascadingMenuEntry> showingMenus = new ArrayList<>();
    public View shownAnchorView;

    public boolean isShowing() {
        return this.showingMenus.size() > 0 && this.showingMenus.get(0).window.isShowing();
    }

    /** Closes every open window, innermost first. */
    public void dismiss() {
        for (int i = this.showingMenus.size() - 1; i >= 0; i--) {
            CascadingMenuEntry entry = this.showingMenus.get(i);
            if (entry.window.isShowing()) {
                entry.window.dismiss();
            }
        }
        this.showingMenus.clear();
    }
}
