package hype;

import android.view.View;

/** Told when a child view is added to (attached true) or removed from a ViewListenerList. */
public interface ViewListener {
    void onAttachChanged(View child, boolean attached);
}
