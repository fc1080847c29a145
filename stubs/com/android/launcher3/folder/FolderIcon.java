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
        this.icon = new android.widget.ImageView(context);
        addView(this.icon);
        this.previewContainer = new FrameLayout(context);
        addView(this.previewContainer);
        this.label = new com.android.launcher3.BubbleTextView(context);
        addView(this.label);
    }

    // The folder's look over its name: its own icon, else its shape under the preview of its first items.
    public final android.widget.ImageView icon;

    /** Shows the folder, and again each time its name, icon or items change (the folder's listener). */
    public void bind(com.android.launcher3.FolderInfo info) {
        folderInfo = info;
        info.listener = () -> {
            label.setText(info.title);
            int size = Math.max(1, hype.ProfileInstaller.getIconSize(this));
            icon.setLayoutParams(new LayoutParams(size, size, android.view.Gravity.CENTER_HORIZONTAL));
            previewContainer.setLayoutParams(new LayoutParams(size, size, android.view.Gravity.CENTER_HORIZONTAL));
            android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
            shape.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            shape.setColor(0xFFE0E0E0);
            icon.setImageDrawable(info.folderIcon == null ? shape
                    : new android.graphics.drawable.BitmapDrawable(getResources(), info.folderIcon));
            previewContainer.setVisibility(info.folderIcon == null ? VISIBLE : GONE);
            ((android.view.ViewGroup) previewContainer).removeAllViews();
            for (int i = 0; i < Math.min(4, info.contents.size()); i++) {
                android.widget.ImageView item = new android.widget.ImageView(getContext());
                item.setImageBitmap(info.contents.get(i).iconBitmap);
                ((android.view.ViewGroup) previewContainer).addView(item, new LayoutParams(size / 2, size / 2,
                        (i % 2 == 0 ? android.view.Gravity.LEFT : android.view.Gravity.RIGHT) | (i < 2 ? android.view.Gravity.TOP : android.view.Gravity.BOTTOM)));
            }
            hype.ProfileInstaller.applyFolderLabelStyle(this, true);
        };
        info.listener.run();
    }

    public void setLabelVisible(boolean visible) {
        label.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    // Draws the folder again as its mask setting says.
    public void updateMaskState() {
        invalidate();
    }
}
