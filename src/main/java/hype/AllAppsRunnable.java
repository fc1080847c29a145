package hype;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Follow-up work once the launcher reached the drawer; the id picks the body. */
public final class AllAppsRunnable implements Runnable {
    public final AppComponents launcher;
    public final byte id;

    public AllAppsRunnable(AppComponents launcher, byte id) {
        this.launcher = launcher;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 0: {
                // App search: the focused field of the open drawer takes typing, the keyboard comes up.
                if (launcher.searchView != null) {
                    launcher.searchView.requestFocus();
                }
                View focus = launcher.getCurrentFocus();
                if (focus != null) {
                    InputMethodManager imm = launcher.getSystemService(InputMethodManager.class);
                    if (imm != null) {
                        imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                break;
            }
            default:
                throw new IllegalStateException("AllAppsRunnable id " + id);
        }
    }
}
