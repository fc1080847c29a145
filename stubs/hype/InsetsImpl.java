// Stand-in for androidx.core's WindowInsetsCompat.Builder implementation base (an AAR, renamed into hype): only the members the launcher calls.
package hype;

import android.view.WindowInsets;

public abstract class InsetsImpl {
    // build(): the insets made so far, or empty insets.
    public InsetsValue getRootInsets() {
        return new InsetsValue((WindowInsets) null);
    }
}
