// Stand-in for androidx.core's OnApplyWindowInsetsListener (an AAR, renamed into hype): only the members the launcher calls.
package hype;

import android.view.View;

public interface InsetsListener {
    InsetsValue onApplyWindowInsets(View view, InsetsValue insets);
}
