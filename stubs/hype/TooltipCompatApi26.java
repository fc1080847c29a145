// Stand-in for androidx.appcompat's TooltipCompat API 26 path (an AAR, renamed into hype): hands on to the platform tooltip.
package hype;

import android.view.View;

public final class TooltipCompatApi26 {
    private TooltipCompatApi26() {
    }

    public static void setTooltipText(View anchor, CharSequence text) {
        anchor.setTooltipText(text);
    }
}
