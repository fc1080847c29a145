// Stand-in for Compose UI's rect-tracking manager (renamed into hype): the registry and the listener it reports to.
package hype;

import android.graphics.Rect;
import android.view.View;

public class BoundsTracker {
    public interface Listener {
        void onBoundsChanged(View hostView, int semanticsId, Rect bounds);
    }

    public final Rect tempRect = new Rect();
    public final BoundsRegistry registry = new BoundsRegistry();
    public Listener listener;
    public View hostView;
}
