package hype;

import android.view.View;
import android.view.ViewGroup;

/** Run when an old icon has faded out: it leaves the row and the new icon's task runs. */
public final class RemoveAfterAnimation implements Runnable {
    public final ViewGroup container;
    public final View view;
    public final Action2 next;
    public final byte kind;

    public RemoveAfterAnimation(ViewGroup container, View view, Action2 next, byte kind) {
        this.container = container;
        this.view = view;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        container.removeView(view);
        next.execute();
    }
}
