package hype;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Starts the launcher's drag of one pending item from a preview: the drag's events then go to the
 * event handler made for the launcher's drag state.
 */
public class DragDelegate {
    public final LauncherItem item;

    public Rect previewBounds;
    public int previewBitmapWidth;
    public int previewViewWidth;
    public Point downPosition;
    public DragController source;
    public AnimationEndState options;

    public DragDelegate(LauncherItem item) {
        this.item = item;
    }

    public void startDrag(Rect previewBounds, int previewBitmapWidth, int previewViewWidth, Point downPosition,
            DragController source, AnimationEndState options) {
        this.previewBounds = previewBounds;
        this.previewBitmapWidth = previewBitmapWidth;
        this.previewViewWidth = previewViewWidth;
        this.downPosition = downPosition;
        this.source = source;
        this.options = options;
        DragStateHolder holder = source.dragInfo;
        if (holder != null) {
            holder.startDrag(item, options);
        }
    }
}
