package hype;

import android.view.View;

/** Owner of the folder preview items: the view that draws them and is redrawn when they move. */
public class ViewHost {
    public final View target;

    public ViewHost(View target) {
        this.target = target;
    }
}
