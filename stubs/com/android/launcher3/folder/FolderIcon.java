// Stand-in for com.android.launcher3.folder.FolderIcon (upstream launcher framework): the plain view it extends; only the members the launcher calls.
package com.android.launcher3.folder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class FolderIcon extends FrameLayout {
    // The view that shows the folder's preview items.
    public final View previewContainer;
    public boolean drawingPreview;

    public FolderIcon(Context context) {
        super(context);
        this.previewContainer = new FrameLayout(context);
        addView(this.previewContainer);
    }
}
