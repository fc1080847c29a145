package hype;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A tap layer: a plain frame that lays out its children.
public class IntentRequest extends FrameLayout {
    // Area of the tap highlight and its corner radius, read by its outline.
    public final Rect bounds = new Rect();
    public float cellWidth;
    // Scale and centering offset the layer is shown at; a reorder hint returns it to these.
    public float scale = 1.0f;
    public final android.graphics.PointF STRING_SET_VALUE = new android.graphics.PointF();

    public IntentRequest(Context context) {
        super(context);
    }

    public IntentRequest(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
