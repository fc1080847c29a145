// Stand-in for Compose UI's Paint text-bounds helper for API 29 (renamed into hype): hands on to Paint.
package hype;

import android.graphics.Paint;
import android.graphics.Rect;

public final class TextBoundsApi29 {
    private TextBoundsApi29() {
    }

    public static void getTextBounds(Paint paint, CharSequence text, int start, int end, Rect rect) {
        paint.getTextBounds(text, start, end, rect);
    }
}
