package hype;

import android.graphics.Canvas;

// Draws onto a canvas.
public interface CanvasDrawer {
    void draw(Canvas canvas);
}
