// Stand-in for com.android.launcher3.Workspace (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import hype.DragStateHolder;

public class Workspace extends FrameLayout {
    // A constant the launcher reads under its made-up name.
    public static int So5T0iSNYNySu3FAAGPjSVW = 0;

    /** Drag state of the pages: the drop targets currently shown. */
    public final DragStateHolder dragStateHolder = new DragStateHolder();

    // The launcher these pages belong to (mLauncher); null when the context is not a launcher.
    public hype.AppComponents BucUQmU9d9zAg4L2dS;
    // The same launcher under the name other callers use.
    public hype.AppComponents launcher;
    // The background shown where a dragged icon would make a folder (mFolderCreateBg).
    public hype.FolderPreview folderCreateBackground;
    // What a drag over the pages would do now: 0 none, 1 create a folder (mDragMode).
    public int dragMode;
    // The bar shown over the pages while they are edited.
    public final WorkspaceEditBar EtQm8VkQNtPqC4pBJPQ05RR = new WorkspaceEditBar(this);
    // The page shown now (mCurrentPage).
    public int wSNp1xmbc3xoyMEgmhg0rphMewR;
    // The page home returns to (mDefaultPage).
    public int defaultPage;
    // Whether the pages' content (icons and widgets) is shown; the hide_content gesture flips it.
    public boolean hSNvI9znd8bygyp = true;
    // Edit mode was entered to edit the page layout.
    public boolean LE6DdeH4JxczF1ovDwtCcDxRMSAa;
    // Edit mode was entered to pick an icon pack.
    public boolean qKgY3244gqONN;
    // Whether the pages are in edit mode.
    public boolean editing;

    public Workspace(Context context) {
        super(context);
        init(context);
    }

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // The pages' overview container (a hype.OverviewContainer), null while the pages have none.
    public android.view.View overviewContainer;

    public android.view.View gBE7WcvNGq8Lq2AFFpsC40uuSV() {
        return overviewContainer;
    }

    public int getCurrentPage() {
        return wSNp1xmbc3xoyMEgmhg0rphMewR;
    }

    // Adds the first, empty page that the launcher starts with (bindAndInitFirstWorkspaceScreen).
    public void bindAndInitFirstWorkspaceScreen() {
        addView(new CellLayout(getContext()));
    }

    private void init(Context context) {
        if (context instanceof hype.AppComponents) {
            BucUQmU9d9zAg4L2dS = (hype.AppComponents) context;
            launcher = BucUQmU9d9zAg4L2dS;
        }
    }

    // Whether the overlay (-1 screen) is shown (isOverlayShown).
    public boolean p000RcOTQmQmrkK5() {
        return lX3zoQeTPQfQvKGPychyR;
    }

    // Enters (true) or leaves edit mode of the pages.
    public void j5O8L7Lm9JbEBW5fp91VHSJYK(boolean editing) {
        this.editing = editing;
        if (!editing) {
            LE6DdeH4JxczF1ovDwtCcDxRMSAa = false;
            qKgY3244gqONN = false;
        }
        requestLayout();
    }

    // Goes to the default page (moveToDefaultScreen); the stand-in's default page is the first.
    public void z9kWZDVdlw2() {
        wSNp1xmbc3xoyMEgmhg0rphMewR = 0;
        invalidate();
    }

    // The launcher overlay (the -1 screen) that scrolls in from the left, or null.
    public hype.PersistentFlags wBwi5Oc8DlRPlDQZzX;
    // Whether that overlay is shown.
    public boolean lX3zoQeTPQfQvKGPychyR;
    // How far the overlay is scrolled in, 0 (hidden) to 1.
    public float overlayProgress;

    // The overlay's scroll changed: the pages move aside by that much.
    public void GmndeIHn9Lv(float progress) {
        overlayProgress = progress;
        lX3zoQeTPQfQvKGPychyR = progress > 0f;
        setTranslationX(progress * getMeasuredWidth());
    }

    /** Updates the widget views that the filter matches; the stand-in holds no widget views. */
    public void qi8BMaCZbj8AH6L(boolean recurse, hype.ItemSetFilter filter) {
    }

    public void setDragMode(int dragMode) {
        this.dragMode = dragMode;
    }

    // The launcher resumed in its normal state: the pages redraw.
    public void yD5Y8YCpn37rad4BjGaC2JSn() {
        invalidate();
    }
}
