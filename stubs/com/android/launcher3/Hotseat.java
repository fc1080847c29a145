// Stand-in for com.android.launcher3.Hotseat (upstream launcher framework): the dock, a plain FrameLayout.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Hotseat extends FrameLayout {
    // A constant the launcher reads under its made-up name.
    public static int DEFAULT_VALUE = 0;

    // The launcher this dock belongs to (mLauncher); null when the context is not a launcher.
    public hype.AppComponents launcher;

    // The dock's search bar, inflated into the dock by ProjektLauncher.updateDockSearchBar.
    public final SearchBar dockSearchBar = new SearchBar();

    /** The dock's row of cells at that index, null when the dock has no such row. */
    public android.view.View getCellView(int row) {
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CellLayout && rows++ == row) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** The dock's search bar: the plain or the smartspace container in the dock, or null. */
    public final class SearchBar {
        public android.view.View getContentView() {
            android.view.View plain = findViewById(projekt.launcher.R.id.search_container_workspace);
            return plain != null ? plain : findViewById(projekt.launcher.R.id.search_container_hotseat_google);
        }
    }

    // The all-apps button (upstream's, shown unless LauncherFlags.hideAppDrawerIcon); a tap opens the drawer.
    public android.view.View allAppsButton;

    /**
     * Starts the dock afresh for a layout pass (resetLayout): what the launcher added to it (its
     * search bar) goes, the dock's rows stay, their cells run along the bar (a row at the bottom, a
     * column at the side in the vertical bar layout), and the all-apps button is added unless the
     * launcher hides it.
     */
    public void resetLayout(boolean hasVerticalHotseat) {
        int icons = layout.countX * layout.countY;
        layout.setGridSize(hasVerticalHotseat ? 1 : icons, hasVerticalHotseat ? icons : 1);
        layout.setLayoutParams(new LayoutParams(hasVerticalHotseat ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                hasVerticalHotseat ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                hasVerticalHotseat ? android.view.Gravity.END : android.view.Gravity.BOTTOM));
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!(getChildAt(i) instanceof CellLayout)) {
                removeViewAt(i);
            }
        }
        allAppsButton = null;
        if (!hype.LauncherFlags.hideAppDrawerIcon) {
            android.widget.ImageView button = new android.widget.ImageView(getContext());
            // Missing art: a plain circle.
            android.graphics.drawable.ShapeDrawable icon =
                    new android.graphics.drawable.ShapeDrawable(new android.graphics.drawable.shapes.OvalShape());
            button.setImageDrawable(icon);
            button.setOnClickListener(new hype.ClickActionListener(this, (byte) 1));
            int size = Math.round(48 * getResources().getDisplayMetrics().density);
            addView(button, new LayoutParams(size, size, hasVerticalHotseat
                    ? android.view.Gravity.CENTER_VERTICAL : android.view.Gravity.CENTER_HORIZONTAL));
            allAppsButton = button;
        }
    }

    public Hotseat(Context context) {
        this(context, null);
    }

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof hype.AppComponents) {
            launcher = (hype.AppComponents) context;
        }
        layout.setGridSize(LauncherAppState.getInstance(context).getGridProfile().numColumns, 1);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM));
    }

    // The dock's row of app icons (mContent).
    public final CellLayout layout = new CellLayout(getContext());
}
