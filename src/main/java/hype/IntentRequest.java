package hype;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A tap layer: a plain frame that lays out its children.
public class IntentRequest extends FrameLayout {
    public IntentRequest(Context context) {
        super(context);
    }

    public IntentRequest(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
