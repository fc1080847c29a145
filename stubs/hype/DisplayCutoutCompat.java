// Stand-in for androidx.core.view.DisplayCutoutCompat (an AAR, renamed into hype): wraps the platform cutout.
package hype;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
