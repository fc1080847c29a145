package hype;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A view floating over the launcher (menus, sheets). The static calls close every floating view
 * open over a launcher before something else is shown.
 */
public class OverviewController extends LinearLayout {
    public OverviewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Closes the floating views open over the launcher (an app's popup, a folder, the sheets); true when one was open. */
    public static boolean closeAllOpenViews(AppComponents launcher, boolean animate) {
        com.android.launcher3.popup.PopupContainerWithArrow popup =
                com.android.launcher3.popup.PopupContainerWithArrow.getOpen(launcher);
        if (popup != null) {
            popup.close(animate);
        }
        com.android.launcher3.folder.Folder folder = com.android.launcher3.folder.Folder.getOpen(launcher);
        if (folder != null) {
            folder.close(animate);
        }
        return launcher.modelWriter.dismiss() | popup != null | folder != null;
    }

    // Before an app's market page opens.
    public static void setActive(AppComponents launcher, boolean animate) {
        closeAllOpenViews(launcher, animate);
    }

    // Before the Smartspace settings open.
    public static void setSmartspaceEnabled(AppComponents launcher, boolean animate) {
        closeAllOpenViews(launcher, animate);
    }

    // Before the overview menu opens.
    public static void setOverviewVisible(AppComponents launcher, boolean animate) {
        closeAllOpenViews(launcher, animate);
    }
}
