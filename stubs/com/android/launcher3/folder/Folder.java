// Stand-in for com.android.launcher3.folder.Folder (upstream launcher framework): the plain LinearLayout it extends, showing the folder's name and items; only the members the launcher calls.
package com.android.launcher3.folder;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Folder extends LinearLayout {
    public static final Rect sTempRect = new Rect();
    public static final Rect TEMP_RECT = sTempRect;
    // The folder's options dialog; the framework part that builds it is not here.
    public android.app.Dialog dialog;

    public TextView mFolderName;
    public ImageView mIconView;
    // mFolderName, mLauncher, mPageIndicator and mInfo under the names the launcher uses.
    public TextView folderName;
    public hype.LauncherActivityBase mLauncher;
    public com.android.launcher3.pageindicators.PageIndicatorDots mPageIndicator;
    public com.android.launcher3.FolderInfo info;
    // The launcher's listener that restyles the name when the primary font or the text style changes.
    private hype.PreferenceChangeListener fontListener;
    // The folder's animation state (1 while its open/close set runs), that set, and what it draws while animating.
    public int state;
    public android.animation.AnimatorSet currentAnimator;
    public Object animationDrawState;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        fontListener = new hype.PreferenceChangeListener(this, (byte) 0);
        hype.PrefsProvider.getInstance().preferences.registerOnSharedPreferenceChangeListener(fontListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hype.PrefsProvider.getInstance().preferences.unregisterOnSharedPreferenceChangeListener(fontListener);
    }

    public Folder(Context context) {
        this(context, null);
    }

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFolderName = new TextView(context);
        mIconView = new ImageView(context);
        folderName = mFolderName;
        if (context instanceof hype.LauncherActivityBase) {
            mLauncher = (hype.LauncherActivityBase) context;
        }
        mPageIndicator = new com.android.launcher3.pageindicators.PageIndicatorDots(context);
    }

    /** Opens the folder of a tapped folder icon over the launcher: its name, then one icon per item, each opened by a tap. */
    public static Folder open(android.view.View folderIcon, com.android.launcher3.FolderInfo info) {
        hype.AppComponents launcher = hype.AppComponents.getLauncher(folderIcon.getContext());
        Folder folder = new Folder(launcher);
        folder.info = info;
        folder.setOrientation(VERTICAL);
        folder.mFolderName.setText(info.title);
        folder.addView(folder.mFolderName);
        for (com.android.launcher3.ShortcutInfo item : info.contents) {
            com.android.launcher3.BubbleTextView icon = new com.android.launcher3.BubbleTextView(launcher);
            icon.inFolder = true;
            icon.applyFromShortcutInfo(item);
            // A launch from the folder closes it.
            icon.setOnClickListener(v -> {
                hype.IconShapeValidator.clickListener.onClick(v);
                folder.close(true);
            });
            // Out of a home-screen folder an item is dragged by a long press; the folder closes.
            if (folderIcon instanceof FolderIcon) {
                icon.setOnLongClickListener(v -> {
                    folder.close(true);
                    return launcher.workspace.beginDragShared(v);
                });
            }
            folder.addView(icon);
        }
        // A tap on a home-screen folder's name opens its edit sheet.
        if (folderIcon instanceof FolderIcon) {
            folder.mFolderName.setOnClickListener(v -> {
                folder.close(true);
                android.view.ViewGroup parent = launcher.findViewById(android.R.id.content);
                projekt.launcher.views.EditBottomSheet sheet = (projekt.launcher.views.EditBottomSheet) android.view.LayoutInflater
                        .from(launcher).inflate(projekt.launcher.R.layout.app_edit_bottom_sheet, parent, false);
                parent.addView(sheet);
                launcher.modelWriter.open.add(sheet);
                sheet.bindFolder(info, (FolderIcon) folderIcon);
            });
        }
        launcher.dragLayer.addView(folder);
        return folder;
    }

    /** The folder open over the launcher, or null when none is. */
    public static Folder getOpen(hype.AppComponents launcher) {
        for (int i = launcher.dragLayer.getChildCount() - 1; i >= 0; i--) {
            if (launcher.dragLayer.getChildAt(i) instanceof Folder) {
                return (Folder) launcher.dragLayer.getChildAt(i);
            }
        }
        return null;
    }

    /** Closes the folder: it leaves the drag layer. */
    public void close(boolean animate) {
        if (getParent() != null) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }

    // A touch on the folder outside its items closes it, and goes no further.
    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
            close(true);
        }
        return true;
    }
}
