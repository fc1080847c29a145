/*
 * Deferred action on a DismissOwner chosen by what: 0 removes the owner from its host overlay and
 * then runs the owner's listener if one is set, and any other value calls
 * nestedTouchDispatcher(true).
 */
package hype;

public final class DismissRunnable implements Runnable {

    public final byte what;

    public final DismissOwner parent;

    @Override
    public final void run() {
        switch (what) {
            default: {
                parent.nestedTouchDispatcher(true);
                break;
            }
            case 0: {
                parent.host.overlay.removeView(parent);
                final DismissCallback listener = parent.listener;
                if (listener != null) listener.run();
                break;
            }
        }

    }

    public DismissRunnable(DismissOwner parent, byte what) {

        this.what = what;
        this.parent = parent;
    }
}
