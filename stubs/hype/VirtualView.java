// Stand-in for Compose UI's AndroidComposeView (renamed into hype): only the members the launcher calls.
package hype;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;

public class VirtualView extends ViewGroup {
    public VirtualView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    // The key-event lambda of the view: the stand-in composition has no focused node, so the event is not consumed.
    public static Object dispatchKeyEvent(VirtualView view, KeyEvent event) {
        return Boolean.FALSE;
    }

    // The owner a node is attached to.
    public static Object getStatus(Node node) {
        return node.owner;
    }
}
