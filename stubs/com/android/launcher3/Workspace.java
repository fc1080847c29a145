// Stand-in for com.android.launcher3.Workspace (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.views.OptionsPopupView;

import hype.DragStateHolder;

public class Workspace extends FrameLayout {
    // A constant the launcher reads under its made-up name.
    public static int So5T0iSNYNySu3FAAGPjSVW = 0;

    /** Drag state of the pages: the drop targets currently shown. */
    public final DragStateHolder dragStateHolder = new DragStateHolder();

    // The launcher these pages belong to (mLauncher); null when the context is not a launcher.
    public hype.AppComponents appComponents;
    // The same launcher under the name other callers use.
    public hype.AppComponents launcher;
    // The background shown where a dragged icon would make a folder (mFolderCreateBg).
    public hype.FolderPreview folderCreateBackground;
    // What a drag over the pages would do now: 0 none, 1 create a folder (mDragMode).
    public int dragMode;
    // The bar shown over the pages while they are edited.
    public final WorkspaceEditBar editBar = new WorkspaceEditBar(this);
    // The page shown now (mCurrentPage).
    public int currentPage;
    // The page home returns to (mDefaultPage): the one the user made the default (default_page_id).
    public int defaultPage;
    // Whether the pages' content (icons and widgets) is shown; the hide_content gesture flips it.
    public boolean contentShown = true;
    // Edit mode was entered to edit the page layout.
    public boolean editingPage;
    // Edit mode was entered to pick an icon pack.
    public boolean editingIconPack;
    // Whether the pages are in edit mode.
    public boolean editing;

    // Run once the workspace's running animation ends.
    public Runnable pendingCallback;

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

    public android.view.View getOverviewContainer() {
        return overviewContainer;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    // The search bar on the first page, while LauncherFlags.showWorkspaceSearch asks for it.
    public android.view.View qsb;

    /**
     * Adds the first, empty page that the launcher starts with, if it has none, and shows the
     * search bar on it when LauncherFlags.showWorkspaceSearch asks for it, else drops it
     * (bindAndInitFirstWorkspaceScreen, upstream's QSB_ON_FIRST_SCREEN).
     */
    public void bindAndInitFirstWorkspaceScreen() {
        if (getChildCount() == 0) {
            addPage();
        }
        CellLayout firstPage = (CellLayout) getChildAt(0);
        if (qsb != null) {
            firstPage.removeView(qsb);
            qsb = null;
        }
        if (hype.LauncherFlags.showWorkspaceSearch) {
            qsb = new FrameLayout(getContext());
            qsb.setId(projekt.launcher.R.id.search_container_workspace);
            firstPage.addView(qsb, new android.view.ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    // Adds an empty page after the last one, hidden unless it is the first.
    private CellLayout addPage() {
        CellLayout page = new CellLayout(getContext());
        hype.GridProfile grid = LauncherAppState.getInstance(getContext()).getGridProfile();
        page.setGridSize(grid.numColumns, grid.numRows);
        page.setVisibility(getChildCount() == 0 ? VISIBLE : INVISIBLE);
        addView(page);
        return page;
    }

    // The empty page that waits after the last one while an item is dragged (the extra empty screen), or null.
    private CellLayout extraPage;
    // The side edge the drag is held at, -1 left, 1 right, 0 none, and the turn to the page on that side.
    private int scrollSide;
    private final Runnable turnPage = () -> snapToPage(currentPage + scrollSide);

    /**
     * The dragged item moved to the point (in the launcher's root view): held at a side edge of the
     * pages for a moment, it turns to the page on that side (the drag controller's scroll zones).
     */
    public void onDragOver(float x, float y) {
        float zone = 20 * getResources().getDisplayMetrics().density;
        // Over the dock (the padding at the pages' bottom or right) no page turns.
        int right = getRight() - getPaddingRight();
        int side = x >= right || y >= getBottom() - getPaddingBottom() ? 0 : x < getLeft() + zone ? -1 : x > right - zone ? 1 : 0;
        if (side != scrollSide) {
            removeCallbacks(turnPage);
            scrollSide = side;
            if (side != 0) {
                postDelayed(turnPage, 500);
            }
        }
        // Held over another app or shortcut for a moment, an app or shortcut shows the folder the two would
        // make (the folder-creation alarm); moved off it, the drag makes none.
        CellLayout page = dropPage(x, y);
        int[] cell = dropCell(page, x, y);
        android.view.View under = page.shortcutsAndWidgets.getChildAt(cell[0], cell[1]);
        if (under != folderTarget) {
            removeCallbacks(folderAlarm);
            folderTarget = under;
            folderCreateBackground = null;
            setDragMode(0);
            if (under instanceof BubbleTextView && under != draggedView && launcher.dragStateHolder.dragItem instanceof ItemInfoWithIcon) {
                folderAlarm = () -> new hype.WorkspaceItemQueue(this, under, page, cell[0], cell[1]).onAlarm();
                postDelayed(folderAlarm, 250);
            }
        }
    }

    // The icon the drag is held over, and the alarm that shows the folder it would make.
    private android.view.View folderTarget;
    private Runnable folderAlarm;

    // The dock's row or column under the point (in the launcher's root view), else the page shown.
    private CellLayout dropPage(float x, float y) {
        Hotseat hotseat = launcher.hotseatView;
        boolean inDock = hotseat.getVisibility() == VISIBLE && x >= hotseat.getLeft() && y >= hotseat.getTop();
        return inDock ? hotseat.layout : (CellLayout) getChildAt(getCurrentPage());
    }

    // The cell under the point, then the point in the page's own pixels.
    private static int[] dropCell(CellLayout page, float x, float y) {
        android.view.View parent = (android.view.View) page.getParent();
        int px = (int) (x - parent.getLeft() - page.getLeft());
        int py = (int) (y - parent.getTop() - page.getTop());
        return new int[]{px / Math.max(1, page.cellWidth), py / Math.max(1, page.cellHeight), px, py};
    }

    /**
     * Starts dragging the item a view shows (its tag), from a long press on it in the drawer, on a
     * page or in the dock; with the item's popup open, the drag starts once the finger leaves it
     * (the popup's pre-drag condition). Once started the launcher shows the pages (spring-loaded)
     * and the touch moves the item until it is let go (beginDragShared, onDragStart); a locked
     * desktop ends it there.
     */
    public boolean beginDragShared(android.view.View child) {
        draggedView = child.getParent() instanceof ShortcutAndWidgetContainer ? child : null;
        com.android.launcher3.popup.PopupContainerWithArrow popup =
                com.android.launcher3.popup.PopupContainerWithArrow.getOpen(launcher);
        hype.AnimationEndState options = new hype.AnimationEndState();
        options.controller = popup == null ? null : popup.createPreDragCondition();
        launcher.dragStateHolder.animationListeners.add(new hype.DragListener() {
            @Override
            public void onAnimationStart(hype.Animator2 animator, hype.AnimationEndState startEpoch) {
                // A locked desktop asks to unlock instead.
                if (launcher.startEditing()) {
                    launcher.stateManager.goToState(hype.ComponentKeys.SPRING_LOADED, false, 0L, null);
                } else {
                    launcher.dragStateHolder.cancel();
                }
            }

            @Override
            public void onAnimationEnd() {
                draggedView = null;
                launcher.dragStateHolder.animationListeners.remove(this);
            }
        });
        launcher.dragStateHolder.startDrag((hype.LauncherItem) child.getTag(), options);
        return true;
    }

    // The view of the placed item being dragged from its page or the dock (mDragInfo's cell), else null.
    public android.view.View draggedView;

    /**
     * Drops a dragged app, shortcut or widget at the point (in the launcher's root view): an app, shortcut
     * or folder over the dock into its row or column, else onto the page shown, in the free cells nearest
     * the point; the item is kept in the favorites table (onDrop, onDropExternal). A placed item moves there,
     * its row updated. False when no cells are free, or a widget waits for the user to allow its binding.
     */
    public boolean onDrop(hype.LauncherItem dragged, float x, float y) {
        CellLayout target = dragged instanceof ItemInfoWithIcon || dragged instanceof FolderInfo
                ? dropPage(x, y) : (CellLayout) getChildAt(getCurrentPage());
        boolean inDock = target == launcher.hotseatView.layout;
        int[] at = dropCell(target, x, y);
        // A placed item leaves its cells first, so that it may go back to them.
        android.view.ViewGroup from = draggedView == null ? null : (android.view.ViewGroup) draggedView.getParent();
        if (from != null) {
            from.removeView(draggedView);
        }
        boolean newItem = dragged.id == -1;
        // Dropped on a folder, an app or shortcut joins it; on another one held over long enough (dragMode 1), the two make a folder there.
        android.view.View under = target.shortcutsAndWidgets.getChildAt(at[0], at[1]);
        if (dragged instanceof ItemInfoWithIcon && (under instanceof FolderIcon || dragMode == 1 && under instanceof BubbleTextView)) {
            FolderInfo folder = under instanceof FolderIcon ? ((FolderIcon) under).folderInfo : makeFolder(target, (BubbleTextView) under);
            ShortcutInfo item = (ShortcutInfo) place(dragged, folder.id, 0, folder.contents.size(), 0);
            folder.add(item, true);
            if (newItem) {
                hype.ThemeManager.getInstance(getContext()).appListener.workspaceItems.addItem(getContext(), item, true);
            }
            // The drawer leaves out the apps of the home folders, as pref_hide_apps_main_page asks.
            hype.ThemeManager.getInstance(getContext()).appListener.appsModel.notifyUpdate();
            return true;
        }
        int[] cell = new int[2];
        if (!target.findNearestVacantArea(at[2], at[3], dragged.spanX, dragged.spanY, cell)) {
            if (from != null) {
                from.addView(draggedView);
            }
            return false;
        }
        // In the dock the rank is the cell along its bar (the other coordinate is 0).
        hype.LauncherItem info = place(dragged, inDock ? -101 : -100, inDock ? cell[0] + cell[1] : getCurrentPage(), cell[0], cell[1]);
        if (info == null) {
            return false;
        } else if (from != null) {
            target.addViewToCellLayout(draggedView, info);
        } else {
            bindItem(info, newItem);
        }
        return true;
    }

    /**
     * Puts the dragged item in the cell of the container: a new one gets its row, a kept one (placed, or
     * dragged out of a folder, which goes once empty) has its row moved there. A widget from the widgets
     * list is bound to a new id first, null while the user is asked to allow that, and opens its setup screen.
     */
    private hype.LauncherItem place(hype.LauncherItem dragged, long container, long screenId, int cellX, int cellY) {
        if (dragged.id == -1) {
            hype.LauncherItem info = dragged instanceof AppInfo ? ((AppInfo) dragged).makeShortcut()
                    : dragged instanceof com.android.launcher3.widget.PendingAddWidgetInfo
                    ? ((com.android.launcher3.widget.PendingAddWidgetInfo) dragged).bind(launcher, container, screenId, cellX, cellY) : dragged;
            if (info == null) {
                return null;
            }
            new hype.ItemWriter(getContext()).addItemToDatabase(info, container, screenId, cellX, cellY);
            if (dragged instanceof com.android.launcher3.widget.PendingAddWidgetInfo) {
                // The launcher hears how the setup ends (onActivityResult).
                new hype.AppWidgetInfoParcel(((com.android.launcher3.widget.PendingAddWidgetInfo) dragged).info)
                        .bindWidgetInfo(launcher, (LauncherAppWidgetInfo) info);
            }
            return info;
        }
        FolderInfo folder = (FolderInfo) hype.ThemeManager.getInstance(getContext()).appListener.workspaceItems.folders.get(dragged.container);
        if (folder != null) {
            folder.remove((ShortcutInfo) dragged, false);
            if (folder.contents.isEmpty()) {
                deleteItem(folder);
            }
            hype.ThemeManager.getInstance(getContext()).appListener.appsModel.notifyUpdate();
        }
        dragged.container = container;
        dragged.screenId = screenId;
        dragged.cellX = cellX;
        dragged.cellY = cellY;
        hype.LauncherItemValues values = new hype.LauncherItemValues(getContext());
        values.values.put("container", dragged.container);
        values.values.put("screen", dragged.screenId);
        values.values.put("cellX", dragged.cellX);
        values.values.put("cellY", dragged.cellY);
        new hype.UpdateItemTask(new hype.ItemWriter(getContext()), dragged, values).run();
        return dragged;
    }

    // Makes a folder in the cell of the icon, which goes into it first (addFolder).
    private FolderInfo makeFolder(CellLayout page, BubbleTextView icon) {
        hype.LauncherItem first = (hype.LauncherItem) icon.getTag();
        FolderInfo folder = new FolderInfo();
        folder.title = "";
        new hype.ItemWriter(getContext()).addItemToDatabase(folder, first.container, first.screenId, first.cellX, first.cellY);
        page.shortcutsAndWidgets.removeView(icon);
        bindItem(folder, true);
        folder.add((ShortcutInfo) place(first, folder.id, 0, 0, 0), true);
        return folder;
    }

    // Takes the item's view off its page or the dock, and its row (an empty folder goes, a widget whose setup was cancelled).
    public void deleteItem(hype.LauncherItem item) {
        launcher.bindWorkspaceItemsRemoved(java.util.Collections.singletonList(item));
        getContext().getContentResolver().delete(hype.ItemUris.forId(item.id), null, null);
        hype.ThemeManager.getInstance(getContext()).appListener.workspaceItems.removeItems(getContext(),
                java.util.Collections.singletonList(item));
    }

    /** Takes the placed item being dragged off its page or the dock and deletes its row, a folder's with its items' (removeItem). */
    public void removeItem(hype.LauncherItem item) {
        ((android.view.ViewGroup) draggedView.getParent()).removeView(draggedView);
        java.util.List<hype.LauncherItem> items = new java.util.ArrayList<>(java.util.Collections.singletonList(item));
        if (item instanceof FolderInfo) {
            items.addAll(((FolderInfo) item).contents);
        }
        for (hype.LauncherItem each : items) {
            getContext().getContentResolver().delete(hype.ItemUris.forId(each.id), null, null);
        }
        hype.ThemeManager.getInstance(getContext()).appListener.workspaceItems.removeItems(getContext(), items);
    }

    /** Shows an item in its cells of its page or of the dock; a tap on an icon opens it (bindItems). */
    public void bindItem(hype.LauncherItem info, boolean newItem) {
        // The pages up to the item's are made first, as the loader binds its screens.
        while (info.container != -101 && getChildCount() <= info.screenId) {
            addPage();
        }
        CellLayout target = info.container == -101 ? launcher.hotseatView.layout : (CellLayout) getChildAt((int) info.screenId);
        if (info.container == -101) {
            // A dock item's rank (its screen) is its cell along the dock's bar.
            boolean verticalBar = launcher.deviceProfile.isVerticalBarLayout();
            info.cellX = verticalBar ? 0 : (int) info.screenId;
            info.cellY = verticalBar ? (int) info.screenId : 0;
        }
        android.view.View view;
        if (info instanceof LauncherAppWidgetInfo) {
            int id = ((LauncherAppWidgetInfo) info).appWidgetId;
            view = launcher.appWidgetHost.createView(getContext(), id,
                    android.appwidget.AppWidgetManager.getInstance(getContext()).getAppWidgetInfo(id));
        } else if (info instanceof FolderInfo) {
            // A tap opens the folder; a long press drags it.
            FolderIcon icon = new FolderIcon(getContext());
            icon.setTag(info);
            icon.bind((FolderInfo) info);
            icon.setOnClickListener(v -> {
                com.android.launcher3.folder.Folder.open(v, (FolderInfo) info);
                launcher.applyColors();
            });
            icon.setOnLongClickListener(this::beginDragShared);
            view = icon;
        } else {
            BubbleTextView icon = new BubbleTextView(getContext());
            icon.applyFromShortcutInfo((ShortcutInfo) info);
            icon.setOnClickListener(hype.IconShapeValidator.clickListener);
            // A long press opens the item's popup and drags the item, as on a drawer icon.
            icon.setOnLongClickListener(v -> com.android.launcher3.popup.PopupContainerWithArrow.showForIcon(icon) != null
                    | beginDragShared(v));
            view = icon;
        }
        target.addViewToCellLayout(view, info);
        hype.ThemeManager.getInstance(getContext()).appListener.workspaceItems.addItem(getContext(), info, newItem);
    }

    /** Binds the items kept in the favorites table, apps with their icons (the loader's workspace load). */
    public void bindSavedItems() {
        android.os.UserManager users = getContext().getSystemService(android.os.UserManager.class);
        // The folders are loaded afresh.
        hype.WorkspaceItemCache workspaceItems = hype.ThemeManager.getInstance(getContext()).appListener.workspaceItems;
        workspaceItems.folders.clear();
        java.util.List<FolderInfo> folders = new java.util.ArrayList<>();
        try (android.database.Cursor c = getContext().getContentResolver().query(hype.ItemUris.CONTENT_URI,
                null, null, null, null)) {
            while (c.moveToNext()) {
                int itemType = c.getInt(c.getColumnIndexOrThrow("itemType"));
                hype.LauncherItem info;
                if (itemType == 2) {
                    // A folder is the one its items, loaded before or after it, go into; it shows once all are loaded.
                    FolderInfo folder = workspaceItems.getOrCreateFolder(c.getLong(c.getColumnIndexOrThrow("_id")));
                    byte[] icon = c.getBlob(c.getColumnIndexOrThrow("icon"));
                    folder.folderIcon = icon == null ? null : android.graphics.BitmapFactory.decodeByteArray(icon, 0, icon.length);
                    folder.iconName = c.getString(c.getColumnIndexOrThrow("iconName"));
                    folder.iconPackPackageName = c.getString(c.getColumnIndexOrThrow("iconPackName"));
                    folders.add(folder);
                    info = folder;
                } else if (itemType == 4) {
                    LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo();
                    widget.appWidgetId = c.getInt(c.getColumnIndexOrThrow("appWidgetId"));
                    widget.providerName = ComponentName.unflattenFromString(c.getString(c.getColumnIndexOrThrow("appWidgetProvider")));
                    info = widget;
                } else {
                    ShortcutInfo shortcut = new ShortcutInfo();
                    shortcut.itemType = itemType;
                    shortcut.intent = android.content.Intent.parseUri(c.getString(c.getColumnIndexOrThrow("intent")), 0);
                    info = shortcut;
                }
                info.id = c.getLong(c.getColumnIndexOrThrow("_id"));
                info.container = c.getLong(c.getColumnIndexOrThrow("container"));
                info.screenId = c.getLong(c.getColumnIndexOrThrow("screen"));
                info.cellX = c.getInt(c.getColumnIndexOrThrow("cellX"));
                info.cellY = c.getInt(c.getColumnIndexOrThrow("cellY"));
                info.spanX = c.getInt(c.getColumnIndexOrThrow("spanX"));
                info.spanY = c.getInt(c.getColumnIndexOrThrow("spanY"));
                info.title = c.getString(c.getColumnIndexOrThrow("title"));
                info.user = users.getUserForSerialNumber(c.getLong(c.getColumnIndexOrThrow("profileId")));
                if (itemType == 0) {
                    hype.ThemeManager.getInstance(getContext()).appListener.fillPlacedApp((ShortcutInfo) info);
                } else if (itemType == 6) {
                    // A pinned shortcut shows the icon saved with it (the loader cursor's loadIcon).
                    new hype.ShortcutIconSupplier(shortcut -> {
                        byte[] icon = c.getBlob(c.getColumnIndexOrThrow("icon"));
                        shortcut.iconBitmap = icon == null ? null : android.graphics.BitmapFactory.decodeByteArray(icon, 0, icon.length);
                        return shortcut.iconBitmap != null;
                    }, (ShortcutInfo) info).get();
                }
                if (info instanceof ShortcutInfo) {
                    ShortcutInfo shortcut = (ShortcutInfo) info;
                    // A renamed item shows its alias and keeps its app's title as its original.
                    String alias = c.getString(c.getColumnIndexOrThrow("titleAlias"));
                    if (alias != null) {
                        shortcut.originalTitle = info.title;
                        info.title = alias;
                    }
                    // An icon the user gave it (a pack's, or a picked image) is the PNG ShortcutWriter keeps; its app's is the original.
                    // A PNG that its row names no icon for was left by a removed item with the same id.
                    shortcut.iconName = c.getString(c.getColumnIndexOrThrow("iconName"));
                    shortcut.iconPackPackageName = c.getString(c.getColumnIndexOrThrow("iconPackName"));
                    java.io.File custom = hype.ThemeManager.getInstance(getContext()).launcherModel.writer.iconFile(shortcut);
                    if (shortcut.hasCustomIcon() && custom.exists()) {
                        shortcut.originalIcon = shortcut.iconBitmap;
                        shortcut.iconBitmap = android.graphics.BitmapFactory.decodeFile(custom.getPath());
                    }
                }
                if (info.container >= 0) {
                    workspaceItems.addItem(getContext(), info, false);
                } else if (itemType != 2) {
                    bindItem(info, false);
                }
            }
            for (FolderInfo folder : folders) {
                bindItem(folder, false);
            }
            // The pages open on the default page.
            moveToDefaultScreen();
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private void init(Context context) {
        if (context instanceof hype.AppComponents) {
            appComponents = (hype.AppComponents) context;
            launcher = appComponents;
            wallpaperOffset = new hype.WallpaperOffsetHandler(context);
            // While an item is dragged an empty page waits after the last one; still empty when the
            // drag ends, it goes away (onDragStart, onDragEnd).
            launcher.dragStateHolder.animationListeners.add(new hype.DragListener() {
                @Override
                public void onAnimationStart(hype.Animator2 animator, hype.AnimationEndState options) {
                    extraPage = addPage();
                }

                @Override
                public void onAnimationEnd() {
                    removeCallbacks(turnPage);
                    scrollSide = 0;
                    removeCallbacks(folderAlarm);
                    folderTarget = null;
                    folderCreateBackground = null;
                    setDragMode(0);
                    if (extraPage != null && extraPage.shortcutsAndWidgets.getChildCount() == 0) {
                        removeView(extraPage);
                        snapToPage(getCurrentPage());
                    }
                    extraPage = null;
                }
            });
        }
    }

    // Whether the overlay (-1 screen) is shown (isOverlayShown).
    public boolean isOverlayShown() {
        return overlayShown;
    }

    // Enters (true) or leaves edit mode of the pages.
    public void setEditMode(boolean editing) {
        this.editing = editing;
        if (!editing) {
            editingPage = false;
            editingIconPack = false;
        }
        requestLayout();
    }

    // Goes to the default page (moveToDefaultScreen).
    public void moveToDefaultScreen() {
        snapToPage(hype.PrefsProvider.getInstance().preferences.getInt("default_page_id", 0));
    }

    // The launcher overlay (the -1 screen) that scrolls in from the left, or null.
    public hype.PersistentFlags launcherOverlay;
    // Whether that overlay is shown.
    public boolean overlayShown;
    // How far the overlay is scrolled in, 0 (hidden) to 1.
    public float overlayProgress;

    // The overlay's scroll changed: the pages move aside by that much.
    public void onOverlayScrollChanged(float progress) {
        overlayProgress = progress;
        overlayShown = progress > 0f;
        setTranslationX(progress * getMeasuredWidth());
    }

    /** Updates the widget views that the filter matches; the stand-in holds no widget views. */
    public void updateWidgetsMatching(boolean recurse, hype.ItemSetFilter filter) {
    }

    public void setDragMode(int dragMode) {
        this.dragMode = dragMode;
    }

    // The launcher resumed in its normal state: the pages redraw.
    public void onResume() {
        invalidate();
    }

    // Moves the wallpaper with the pages, on a launcher's pages only.
    private hype.WallpaperOffsetHandler wallpaperOffset;

    // Shows the page (snapToPage): the pages lie side by side, one fills the screen; with more than one, the
    // wallpaper moves to the page's share of its width (the first page its left end, the last its right end).
    public void snapToPage(int page) {
        currentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        if (wallpaperOffset != null && getChildCount() > 1) {
            android.os.Message.obtain(wallpaperOffset, 4, getChildCount(), 0, getWindowToken()).sendToTarget();
            android.os.Message.obtain(wallpaperOffset, 1, currentPage, getChildCount() - 1, getWindowToken()).sendToTarget();
        }
        defaultPage = hype.PrefsProvider.getInstance().preferences.getInt("default_page_id", 0);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == currentPage ? VISIBLE : INVISIBLE);
        }
    }

    // Touch on empty space (upstream's WorkspaceTouchListener and the launcher's gesture handling): a long press
    // shows the options there, a sideways fling moves between pages, and a double tap or a swipe up or down, with
    // one or two fingers, runs the gesture action set for it.
    private final android.view.GestureDetector gestures = new android.view.GestureDetector(getContext(),
            new android.view.GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(android.view.MotionEvent e) {
                    if (launcher != null && !twoFingers && launcher.startEditing()) {
                        performHapticFeedback(0, 1);
                        OptionsPopupView.showDefaultOptions(launcher, e.getRawX(), e.getRawY());
                    }
                }

                @Override
                public boolean onDoubleTap(android.view.MotionEvent e) {
                    runGesture("pref_double_tap_action", e);
                    return true;
                }

                @Override
                public boolean onFling(android.view.MotionEvent e1, android.view.MotionEvent e2, float vx, float vy) {
                    if (twoFingers) {
                        return false;
                    }
                    if (Math.abs(vx) > Math.abs(vy)) {
                        snapToPage(currentPage + (vx < 0 ? 1 : -1));
                    } else if (vy < 0) {
                        // A swipe up: the drawer slides in for all_apps (upstream's all-apps swipe), then the launcher's own caller.
                        if ("all_apps".equals(hype.PrefsProvider.getPrefs().prefs.getString("pref_swipe_up_action",
                                (String) projekt.launcher.ProjektLauncher.prefDefaults.get("pref_swipe_up_action")))) {
                            launcher.appsController.showAllApps(hype.ComponentKeys.ALL_APPS_KEY);
                        }
                        hype.LauncherUtils2.onSwipeUp(getContext(), new android.graphics.PointF(e2.getRawX(), e2.getRawY()));
                    } else {
                        runGesture("pref_swipe_down_action", e2);
                    }
                    return true;
                }
            });
    // Whether the touch now going on has had a second finger, where it went down, and when the last two-finger tap ended.
    private boolean twoFingers;
    private float twoFingerDownY;
    private long twoFingerTapTime;

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (launcher == null || !launcher.hasKey(hype.ComponentKeys.NORMAL)) {
            return false;
        }
        switch (event.getActionMasked()) {
            case android.view.MotionEvent.ACTION_DOWN:
                twoFingers = false;
                break;
            case android.view.MotionEvent.ACTION_POINTER_DOWN:
                twoFingers = true;
                twoFingerDownY = event.getY(0);
                break;
            case android.view.MotionEvent.ACTION_UP:
                if (twoFingers) {
                    float dy = event.getY(0) - twoFingerDownY;
                    if (Math.abs(dy) > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        runGesture(dy < 0 ? "pref_two_finger_swipe_up_action" : "pref_two_finger_swipe_down_action", event);
                    } else if (event.getEventTime() - twoFingerTapTime < android.view.ViewConfiguration.getDoubleTapTimeout()) {
                        twoFingerTapTime = 0;
                        runGesture("pref_two_finger_double_tap_action", event);
                    } else {
                        twoFingerTapTime = event.getEventTime();
                    }
                }
                break;
        }
        gestures.onTouchEvent(event);
        return true;
    }

    // Runs the action set under the key (ProjektLauncher.prefDefaults holds the defaults); an empty one does nothing.
    private void runGesture(String key, android.view.MotionEvent e) {
        String action = hype.PrefsProvider.getPrefs().prefs.getString(key,
                (String) projekt.launcher.ProjektLauncher.prefDefaults.get(key));
        hype.GestureUtils.performGestureAction$default(getContext(), action, new android.graphics.PointF(e.getRawX(), e.getRawY()), false, 20);
    }
}
