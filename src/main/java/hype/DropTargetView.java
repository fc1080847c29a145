package hype;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view that items can be dropped on while dragging. */
public class DropTargetView extends FrameLayout {
    public DropTargetView(Context context) {
        super(context);
    }

    public DropTargetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
