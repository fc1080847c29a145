// Stand-in for the upstream launcher framework's preview-background animation start callback, renamed into hype.
package hype;

import com.android.launcher3.CellLayout;

/**
 * Running it hands drawing at the given cell of the layout to the preview.
 */
public final class PreviewAnimationCallback implements Runnable {
    public final FolderPreview preview;
    public final CellLayout layout;
    public final int cellX;
    public final int cellY;
    public final byte kind;

    public PreviewAnimationCallback(FolderPreview preview, CellLayout layout, int cellX, int cellY, byte kind) {
        this.preview = preview;
        this.layout = layout;
        this.cellX = cellX;
        this.cellY = cellY;
        this.kind = kind;
    }

    @Override
    public void run() {
        preview.delegateDrawing(layout, cellX, cellY);
    }
}
