package hype;

import android.view.View;

/**
 * The listener side of LongPressTouchHelper: the view that gets the long click.
 */
public class TouchCallbacks {
    public final View view;

    public TouchCallbacks(View view) {
        this.view = view;
    }
}
