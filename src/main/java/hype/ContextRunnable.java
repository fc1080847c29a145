package hype;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Runnables merged into one class; the id picks the body. */
public final class ContextRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte id;

    public ContextRunnable(Object first, Object second, byte id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 17:
                // Starts the intent from the context (the gesture's fallback launch).
                ((Context) first).startActivity((Intent) second);
                break;
            case 18:
                // End of a page content fade-out: the content is gone (the workspace is second).
                ((View) first).setVisibility(View.GONE);
                ((com.android.launcher3.Workspace) second).contentShown = false;
                break;
            default:
                throw new IllegalStateException("ContextRunnable id " + id);
        }
    }
}
