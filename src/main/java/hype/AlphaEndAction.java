package hype;

import android.view.View;

/**
 * Ends a fade of the overlay mode: a view faded out (enabling) is made invisible, one faded in
 * visible again. Kind 0 is the pages' overview container, kind 1 the dock's search bar.
 */
public final class AlphaEndAction implements Runnable {
    public final View view;
    public final boolean enable;
    public final byte kind;

    public AlphaEndAction(View view, boolean enable, byte kind) {
        this.view = view;
        this.enable = enable;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);
    }
}
