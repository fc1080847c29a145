package hype;

import android.graphics.Canvas;

// Draws itself onto a canvas at the given alpha.
public interface Painter {
    void draw(Canvas canvas, float alpha);
}
