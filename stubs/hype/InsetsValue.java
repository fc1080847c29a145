// Stand-in for androidx.core's WindowInsetsCompat (an AAR, renamed into hype): wraps the platform insets.
package hype;

import android.view.View;
import android.view.WindowInsets;

public class InsetsValue {
    public final WindowInsets platformInsets;
    // The implementation the queries go to (WindowInsetsCompat.mImpl).
    public final InsetsCompat insets = new InsetsCompat(this);

    public InsetsValue(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public static InsetsValue fromPlatform(WindowInsets insets, View view) {
        return new InsetsValue(insets);
    }

    public static InsetsValue fromWindowInsets(WindowInsets insets, View view) {
        return new InsetsValue(insets);
    }

    public WindowInsets toWindowInsets() {
        return platformInsets;
    }
}
