// Stand-in for the text view Compose's text input sets locales on (a plain TextView) (renamed into hype): only the members the launcher calls.
package hype;

import android.content.Context;
import android.widget.TextView;

public class LocaleTextView extends TextView {
    public LocaleTextView(Context context) {
        super(context);
    }
}
