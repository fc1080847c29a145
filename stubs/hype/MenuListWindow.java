// Stand-in for appcompat's MenuPopupWindow (renamed into hype): the plain ListPopupWindow it extends.
package hype;

import android.content.Context;
import android.widget.ListPopupWindow;

public class MenuListWindow extends ListPopupWindow {
    // Whether the window takes focus and touches outside it (a modal window).
    public boolean modal;

    public MenuListWindow(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.modal = modal;
    }
}
