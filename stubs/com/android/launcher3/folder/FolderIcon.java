// Stand-in for com.android.launcher3.folder.FolderIcon (upstream launcher framework): the plain view it extends; only the members the launcher calls.
package com.android.launcher3.folder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class FolderIcon extends FrameLayout {
    // The view that shows the folder's preview items.
    public final View previewContainer;
    public boolean drawingPreview;
    // The folder's name under its preview, and the folder it shows.
    public final com.android.launcher3.BubbleTextView label;
    public com.android.launcher3.FolderInfo folderInfo;

    public FolderIcon(Context context) {
        super(context);
        this.previewContainer = new FrameLayout(context);
        addView(this.previewContainer);
        this.label = new com.android.launcher3.BubbleTextView(context);
        addView(this.label);
    }

    public void setLabelVisible(boolean visible) {
        label.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    // Draws the folder again as its mask setting says.
    public void updateMaskState() {
        invalidate();
    }
}
