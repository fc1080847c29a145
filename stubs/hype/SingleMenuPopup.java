// Stand-in for appcompat's StandardMenuPopup (renamed into hype): a menu shown in one window.
package hype;

import android.view.View;

public class SingleMenuPopup {
    public final MenuListWindow popupWindow;
    public View shownAnchorView;

    public SingleMenuPopup(MenuListWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public boolean isShowing() {
        return this.popupWindow.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            this.popupWindow.dismiss();
        }
    }
}
