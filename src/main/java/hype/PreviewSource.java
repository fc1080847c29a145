package hype;

import android.graphics.Rect;

/** What a preview canvas shows: the bounds to draw in and how far the preview has come in (0 draws nothing). */
public class PreviewSource {
    public final Rect bounds = new Rect();
    private float progress;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
