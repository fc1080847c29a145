// Stand-in for the upstream launcher's BubbleTextView: the plain view it extends (renamed into hype): only the members the launcher calls.
package hype;

import android.content.Context;
import android.widget.TextView;

public class IconView extends TextView {
    public IconView(Context context) {
        super(context);
    }
}
