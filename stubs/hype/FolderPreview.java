// Stand-in for com.android.launcher3.folder.PreviewBackground (upstream launcher framework), renamed into hype: only the members the launcher calls.
package hype;

import android.view.View;

public class FolderPreview {
    // Whether the background clips the preview icons (mIsClipping).
    public boolean clipping = true;
    public float scale = 1f;
    // The cell the background draws in for, while it accepts a drop.
    public int delegateCellX = -1;
    public int delegateCellY = -1;

    /** Sizes the background around the icon that would become a folder. */
    public void setup(AppComponents launcher, View invalidateDelegate, View icon, int availableSpaceX, int topPadding) {
    }

    /** Scales to the final size; the stand-in runs both callbacks at once. */
    public void animateScale(float finalScale, float finalMultiplier, Runnable onStart, Runnable onEnd) {
        if (onStart != null) {
            onStart.run();
        }
        scale = finalScale;
        if (onEnd != null) {
            onEnd.run();
        }
    }

    /** Draws through the cell layout at that cell (delegateDrawing). */
    public void delegateDrawing(com.android.launcher3.CellLayout layout, int cellX, int cellY) {
        delegateCellX = cellX;
        delegateCellY = cellY;
    }
}
