package hype;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.launcher3.DeviceProfile;
import com.android.launcher3.Hotseat;

/**
 * The launcher activity's base (upstream Launcher3's Launcher, as this app changed it);
 * ProjektLauncher extends it.
 */
public abstract class AppComponents extends LauncherActivityBase implements ViewModelOwner, BindingBase, BindingContext, ModelCallbacks,
        androidx.lifecycle.LifecycleOwner {

    // The home screen's pages.
    public com.android.launcher3.Workspace workspace;
    public com.android.launcher3.util.PendingRequestArgs pendingRequestArgs;
    // The launcher's root view (a LauncherRootView) and what reapplies the state-dependent UI
    // after a layout change.
    public View rootView;
    // The root view under the name the dock's all-apps button uses.
    public View view;
    public WidgetListener binder = () -> {
        if (workspace != null) {
            workspace.requestLayout();
        }
    };
    // The running subscription tied to this activity, if any.
    public Subscription subscription;

    // The accessibility actions of the launcher's items.
    public AccessibilityActionsProvider actionsProvider = new AccessibilityActionsProvider();
    // The dock at the bottom of the home screen.
    public Hotseat hotseatView;
    public DeviceProfile deviceProfile;
    // The app drawer's controller; its listeners hear when the drawer opens or closes.
    public final AppsController appsController = new AppsController(this);
    // The overlay (-1 screen) client's callbacks; null while no overlay client is attached.
    public OverlayCallbacks overlayCallbacks;
    // The notifications of each app, whose dots the icons show.
    public final com.android.launcher3.popup.PopupData popupDataProvider =
            new com.android.launcher3.popup.PopupData(this);
    // Observers that follow this activity's create, start, resume, pause, stop and destroy.
    public final LifecycleObserverRegistry observerRegistry = new LifecycleObserverRegistry(this);
    public final ViewModelHolder lifecycleHolder = new ViewModelHolder();
    // The androidx lifecycle (lifecycleScope, flowWithLifecycle); it follows observerRegistry.
    public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);

    {
        observerRegistry.register(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(ViewModelOwner owner) {
                lifecycleRegistry.setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
            }

            @Override
            public void onStart(ViewModelOwner owner) {
                lifecycleRegistry.setCurrentState(androidx.lifecycle.Lifecycle.State.STARTED);
            }

            @Override
            public void onResume(ViewModelOwner owner) {
                lifecycleRegistry.setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED);
            }

            @Override
            public void onPause(ViewModelOwner owner) {
                lifecycleRegistry.setCurrentState(androidx.lifecycle.Lifecycle.State.STARTED);
            }

            @Override
            public void onStop(ViewModelOwner owner) {
                lifecycleRegistry.setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
            }

            @Override
            public void onDestroy(ViewModelOwner owner) {
                lifecycleRegistry.setCurrentState(androidx.lifecycle.Lifecycle.State.DESTROYED);
            }
        });
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
    // Posts the launcher's delayed work on the main thread.
    public final Handler handler = new Handler(Looper.getMainLooper());

    // The launcher state (ComponentKeys.NORMAL, ALL_APPS...) the home screen is in.
    public Object stateKey = ComponentKeys.NORMAL;
    public final LauncherStateManager flagHolder = new LauncherStateManager(this);
    // Closes the drawer when an app launches from it.
    public final LauncherStateManager drawerController = flagHolder;
    public final LauncherStateManager stateManager = flagHolder;
    // The same manager under the name the dock's all-apps button uses.
    public final LauncherStateManager dragController = flagHolder;
    // The orientation request (locked while an item is dragged in).
    public final StateRequestHelper stateRequestHelper = new StateRequestHelper(this);
    // The icon last launched; it stays pressed until the launcher comes back.
    public com.android.launcher3.BubbleTextView highlighter;
    // The layer drag views float in, and the drop targets shown while dragging.
    public com.android.launcher3.dragndrop.DragLayer dragLayer;
    public final DragStateHolder dragStateHolder = new DragStateHolder();
    // Zooms the wallpaper with the launcher's depth (the "wallpaper_zoom" setting); made in onCreate.
    public BlurController depthEffect;
    // Moves the pages, the dock, the scrims and the depth with each state (upstream's workspace state handler); made in onCreate.
    public WorkspaceAnimator workspaceAnimator;
    // The pages' indicator, the scrim over the pages and dock (the drag layer's), the drawer's scrim,
    // and the scrim behind the panels, which the state changes fade.
    public com.android.launcher3.pageindicators.WorkspacePageIndicator pageIndicator;
    public com.android.launcher3.dragndrop.DragLayer scrimContainer;
    public final DrawerScrim drawerScrim = new DrawerScrim();
    public projekt.launcher.views.CustomScrimView scrimView;
    // The app drawer, with the list of apps; it shows in ALL_APPS (see LauncherStateManager.setFlag).
    public com.android.launcher3.allapps.AllAppsContainerView appsView;
    // The widgets list; it shows in WIDGETS (see LauncherStateManager.setFlag).
    public com.android.launcher3.widget.WidgetsContainerView widgetsView;
    // The drawer's search field; it shows with the drawer (see LauncherStateManager.setFlag).
    public projekt.launcher.views.qsb.FallbackAppsSearchView searchView;
    // Hosts the widgets on the home screen; made in onCreate.
    public com.android.launcher3.LauncherAppWidgetHost appWidgetHost;
    // A multi-step drop in progress; while set, screen-off leaves the state alone.
    public Object sharedState;
    // Upstream's pending executor and its page, and the all-apps store it defers (AttachOrPollTask mode 0).
    public AttachListener attachListener;
    public int pendingPage = -1001;
    public final AppsModelHolder appsModel = new AppsModelHolder();

    public static final class AppsModelHolder {
        public final AppsLoader loader = new AppsLoader();
    }

    public boolean hasFlag(int flag) {
        return (stateFlags & flag) != 0;
    }

    // True from the end of onCreate until onDestroy: the views exist.
    public boolean ready;
    // The purchase check runs once per activity instance, on its first resume.
    public boolean setupJobStarted;

    /**
     * Starts a component's launch: the action runs now, or after the unlock when the app is locked
     * (ProjektLauncher's launchWithPermissionCheck).
     */
    public void launchComponent(android.content.ComponentName name, Runnable action) {
        if (this instanceof LauncherEventReceiver) {
            ((LauncherEventReceiver) this).launchWithPermissionCheck(name, action);
        } else {
            action.run();
        }
    }

    /** Whether animations run: not when the animator duration scale is 0 (upstream's areAnimationsEnabled). */
    public boolean shouldAnimate() {
        return android.animation.ValueAnimator.areAnimatorsEnabled();
    }

    /** Whether a state change may animate: only while the launcher's window has focus. */
    public boolean getSearchContext() {
        return hasWindowFocus();
    }

    /** The launcher that the context is, or wraps one level deep. */
    public static AppComponents getLauncher(Context context) {
        return (AppComponents) BaseLauncherActivity.fromContext(context);
    }

    public static AppComponents getInstance(Context context) {
        return getLauncher(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gestures and long-press actions reach the live launcher through the model.
        LauncherModel.getInstance(this).appComponents = this;
        // The app state (its icon cache serves the search app's icon requests), as upstream.
        com.android.launcher3.LauncherAppState.getInstance(this);
        appWidgetHost = new com.android.launcher3.LauncherAppWidgetHost(this);
        deviceProfile = new DeviceProfile(this);
        // BaseLauncherActivity's profile (the user event dispatcher needs it).
        launcherState = new WallpaperComponentInfo(this);
        launcherState.available = deviceProfile.isVerticalBarLayout();
        // The icons bound below take their sizes from this launcher's profile.
        ThemeManager.getInstance(this).activity = this;
        // The root holds the pages above the dock, or beside it in the vertical bar layout.
        com.android.launcher3.LauncherRootView root = new com.android.launcher3.LauncherRootView(this);
        rootView = root;
        view = root;
        workspace = new com.android.launcher3.Workspace(this);
        workspace.bindAndInitFirstWorkspaceScreen();
        root.addView(workspace, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hotseatView = new Hotseat(this);
        boolean verticalBar = deviceProfile.isVerticalBarLayout();
        FrameLayout.LayoutParams dockParams = new FrameLayout.LayoutParams(
                verticalBar ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                verticalBar ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        dockParams.gravity = verticalBar ? android.view.Gravity.END : android.view.Gravity.BOTTOM;
        root.addView(hotseatView, dockParams);
        // The pages end where the dock, when shown, begins.
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> workspace.setPadding(0, 0,
                verticalBar && hotseatView.getVisibility() == View.VISIBLE ? hotseatView.getWidth() : 0,
                !verticalBar && hotseatView.getVisibility() == View.VISIBLE ? hotseatView.getHeight() : 0));
        workspace.bindSavedItems();
        appsView = new com.android.launcher3.allapps.AllAppsContainerView(this);
        appsView.setVisibility(View.GONE);
        root.addView(appsView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        widgetsView = new com.android.launcher3.widget.WidgetsContainerView(this);
        widgetsView.setVisibility(View.GONE);
        root.addView(widgetsView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        searchView = new projekt.launcher.views.qsb.FallbackAppsSearchView(this);
        searchView.initialize(this);
        searchView.setVisibility(View.GONE);
        root.addView(searchView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The drag layer lies over the drawer, so a folder opened from the drawer shows above it.
        dragLayer = new com.android.launcher3.dragndrop.DragLayer(this);
        root.addView(dragLayer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dragStateHolder.flingTracker = new DragFlingTracker(this);
        // The Remove target over the pages, shown while a placed item is dragged.
        com.android.launcher3.DropTargetBar dropTargetBar = new com.android.launcher3.DropTargetBar(this);
        dragLayer.addView(dropTargetBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dragStateHolder.flingTracker.dropTarget = dropTargetBar.deleteTarget;
        // The field lies over the drawer: the drawer starts below it whenever it shows.
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> appsView.setPadding(0,
                searchView.getVisibility() == View.VISIBLE ? searchView.getBottom() : 0, 0, 0));
        setContentView(root);
        depthEffect = new BlurController(this);
        pageIndicator = new com.android.launcher3.pageindicators.WorkspacePageIndicator(this);
        scrimContainer = dragLayer;
        workspaceAnimator = new WorkspaceAnimator(this, workspace);
        // Back gestures go to the launcher's back callbacks (see BackCallbackDispatcher).
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    new android.window.OnBackAnimationCallback() {
                        @Override
                        public void onBackProgressed(android.window.BackEvent event) {
                            backDispatcher.onBackProgressed(new BackGestureEvent(event.getProgress()));
                        }

                        @Override
                        public void onBackInvoked() {
                            backDispatcher.onBackPressed();
                        }

                        @Override
                        public void onBackCancelled() {
                            backDispatcher.onBackCancelled();
                        }
                    });
        }
        // The model loads the apps (as Launcher3's startLoader), filtered for the drawer, and
        // tells this launcher of later changes.
        ThemeManager.getInstance(this).appListener.loadAllApps();
        // The first layout pass: the dock and the first page as the settings ask.
        refreshLayout();
        PrefsProvider.getPrefs().prefs.registerOnSharedPreferenceChangeListener(colorsListener);
        ready = true;
        // Started by ActionHandlerActivity with a launcher-side action.
        StateHandler.handle(this, getIntent());
        observerRegistry.moveTo(LifecycleObserverRegistry.CREATED);
    }

    // A START_ACTION handed on by ActionHandlerActivity reaches the running launcher here.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Home pressed while home: back to the default page, as upstream.
        if (intent.hasCategory(Intent.CATEGORY_HOME) && workspace != null) {
            workspace.moveToDefaultScreen();
        }
        StateHandler.handle(this, intent);
    }

    /** Ctrl+O shows the focused item's accessibility actions as a menu (upstream's custom actions popup). */
    @Override
    public boolean onKeyShortcut(int keyCode, android.view.KeyEvent event) {
        if (event.hasModifiers(android.view.KeyEvent.META_CTRL_ON) && keyCode == android.view.KeyEvent.KEYCODE_O
                && new AccessibilityActionMenu(this, getCurrentFocus()).showMenu()) {
            return true;
        }
        return super.onKeyShortcut(keyCode, event);
    }

    /**
     * Back closes an open popup or sheet first; else it leaves the drawer or another state for the
     * home screen, which stays open; animated while focused, as upstream.
     */
    @Override
    public void onBackPressed() {
        if (!OverviewController.closeAllOpenViews(this, true)) {
            flagHolder.setFlag(ComponentKeys.NORMAL, getSearchContext());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        com.android.launcher3.notification.NotificationListener.setNotificationsChangedListener(popupDataProvider);
        observerRegistry.moveTo(LifecycleObserverRegistry.STARTED);
        // Home-screen widgets get their updates while the launcher is started.
        appWidgetHost.startListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        observerRegistry.moveTo(LifecycleObserverRegistry.RESUMED);
    }

    @Override
    public void onPause() {
        observerRegistry.moveTo(LifecycleObserverRegistry.STARTED);
        super.onPause();
    }

    @Override
    public void onStop() {
        observerRegistry.moveTo(LifecycleObserverRegistry.CREATED);
        com.android.launcher3.notification.NotificationListener.setNotificationsChangedListener(null);
        appWidgetHost.stopListening();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        ready = false;
        PrefsProvider.getPrefs().prefs.unregisterOnSharedPreferenceChangeListener(colorsListener);
        LauncherModel model = LauncherModel.getInstance();
        if (model != null && model.appComponents == this) {
            model.appComponents = null;
        }
        if (ThemeManager.getInstance(this).activity == this) {
            ThemeManager.getInstance(this).activity = null;
        }
        // The drawer lists of this launcher go with it.
        ThemeManager.getInstance(this).appListener.appsModel.listeners
                .removeIf(list -> list instanceof AppListBuilder && ((AppListBuilder) list).context == this);
        observerRegistry.moveTo(LifecycleObserverRegistry.DESTROYED);
        super.onDestroy();
    }

    // The system's bind screen, asked for a widget the launcher may not bind yet (AppWidgetInfoParcel.bindWidget).
    public static final int REQUEST_BIND_APPWIDGET = 11;

    /**
     * The answer of a screen the launcher opened for a widget (pendingRequestArgs): the bind screen allowing it,
     * the widget takes the cells it was let go on and opens its setup screen if it has one (request 13,
     * AppWidgetInfoParcel.bindWidgetInfo); the binding refused or the setup cancelled, the widget goes, with its row and its id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.android.launcher3.util.PendingRequestArgs args = pendingRequestArgs;
        if ((requestCode != REQUEST_BIND_APPWIDGET && requestCode != 13) || args == null
                || args.argType != com.android.launcher3.util.PendingRequestArgs.TYPE_APP_WIDGET) {
            return;
        }
        pendingRequestArgs = null;
        if (resultCode != RESULT_OK) {
            LauncherItem placed = (LauncherItem) ThemeManager.getInstance(this).appListener.workspaceItems.itemsById.get(args.id);
            if (placed != null) {
                workspace.deleteItem(placed);
            }
            appWidgetHost.deleteAppWidgetId(args.arg1);
        } else if (requestCode == REQUEST_BIND_APPWIDGET) {
            com.android.launcher3.LauncherAppWidgetInfo item = new com.android.launcher3.LauncherAppWidgetInfo();
            item.appWidgetId = args.arg1;
            item.providerName = ((AppWidgetInfoParcel) args.object).appWidgetInfo.provider;
            item.user = args.user;
            item.spanX = args.spanX;
            item.spanY = args.spanY;
            new ItemWriter(this).addItemToDatabase(item, args.container, args.screenId, args.cellX, args.cellY);
            workspace.bindItem(item, true);
            ((AppWidgetInfoParcel) args.object).bindWidgetInfo(this, item);
        }
    }

    /** The answer to the permission a call asked for (request 14, LauncherActivityBase.startItemActivity): granted, the call starts. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        com.android.launcher3.util.PendingRequestArgs args = pendingRequestArgs;
        if (requestCode == 14 && args != null && args.getRequestCode() == 14) {
            pendingRequestArgs = null;
            if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                startItemActivity(args.getPendingIntent(), null, args);
            }
        }
    }

    @Override
    public ViewModelHolder getViewModelHolder() {
        return lifecycleHolder;
    }

    /** Paused until onResume sets the resumed bit, and again from onPause. */
    public boolean isPaused() {
        return (stateFlags & 2) == 0;
    }

    public boolean isReady() {
        return ready && !isFinishing();
    }

    public boolean hasKey(Object state) {
        return stateKey == state;
    }

    public boolean isFeatureEnabled(Object state) {
        return isInState(state);
    }

    public boolean isInState(Object state) {
        return hasKey(state);
    }

    public boolean contains(Object state) {
        return isInState(state);
    }

    // The user event dispatcher under the name the dock's all-apps button uses.
    public com.android.launcher3.logging.UserEventDispatcher getHost() {
        return getUserEventDispatcher();
    }

    public BackCallbackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    /** True only on the first call of this activity instance. */
    public boolean shouldStartSetupJob() {
        if (setupJobStarted) {
            return false;
        }
        setupJobStarted = true;
        return true;
    }

    /** The activity theme for the current wallpaper colors (see getThemeResId). */
    public final int isWallpaperSetAllowed(ConfigHelper config) {
        return getThemeResId(config);
    }

    /** Lays the pages and the dock out again, after the device profile may have changed. */
    public void refreshLayout() {
        deviceProfile = new DeviceProfile(this);
        if (workspace != null) {
            workspace.bindAndInitFirstWorkspaceScreen();
            workspace.requestLayout();
        }
        // The layout starts from a fresh dock, which the launcher then fills.
        if (hotseatView != null) {
            hotseatView.resetLayout(deviceProfile.isVerticalBarLayout());
            // The dock's icons and titles take the dock's sizes again.
            for (int i = 0; i < hotseatView.layout.shortcutsAndWidgets.getChildCount(); i++) {
                ProfileInstaller.applyFolderLabelStyle(hotseatView.layout.shortcutsAndWidgets.getChildAt(i), true);
            }
        }
    }

    // Shows a changed colour at once; held here, as the preferences keep their listeners weakly.
    private final android.content.SharedPreferences.OnSharedPreferenceChangeListener colorsListener =
            (prefs, key) -> applyColors();

    /**
     * Shows the colours of the settings' colours screen (ThemePreferences) on their parts: the
     * backgrounds of the workspace search bar (on the first page or in the dock), the drawer's
     * search field, the dock, an open folder, the drawer at its opacity and the notification dots; 0
     * follows the theme.
     * The build's search bars hold no icons, and it has no dock indicator, drawer scroll indicator,
     * drawer glow or smartspace text: those colours are only stored.
     */
    public void applyColors() {
        // A layout reload while onCreate makes the drawer comes before its views (the drag layer is made last);
        // onCreate's own layout applies them.
        if (dragLayer == null) {
            return;
        }
        ThemePreferences colors = new ThemePreferences(PrefsProvider.getPrefs().prefs);
        if (workspace.qsb != null) {
            workspace.qsb.setBackground(fill(colors.qsbWorkspaceBackground, 100));
        }
        View dockSearch = hotseatView.findViewById(projekt.launcher.R.id.search_container_workspace);
        if (dockSearch != null) {
            dockSearch.setBackground(fill(colors.qsbWorkspaceBackground, 100));
        }
        int field = (Integer) colors.qsbDrawerBackground.pref.get();
        searchView.setBackgroundTintList(field == 0 ? null : android.content.res.ColorStateList.valueOf(field));
        hotseatView.setBackground(fill(colors.dockBackground, 100));
        appsView.setBackground(fill(colors.drawerBackground, (Integer) colors.drawerBackgroundOpacity.pref.get()));
        com.android.launcher3.folder.Folder folder = com.android.launcher3.folder.Folder.getOpen(this);
        if (folder != null) {
            folder.setBackground(fill(colors.folderBackground, 100));
        }
        // The icons that show a notification dot draw it again, in its colour.
        dotColor = (Integer) colors.notificationStyleColor.pref.get();
        updateKeys(popupDataProvider.notificationsByApp.keySet());
    }

    // The notification dots' colour (applyColors); 0 follows the icon's colour.
    public int dotColor;

    // A colour setting at an opacity in percent; none for 0 (the theme's).
    private static android.graphics.drawable.Drawable fill(Preference color, int opacity) {
        int value = (Integer) color.pref.get();
        return value == 0 ? null : new android.graphics.drawable.ColorDrawable(
                (value & 0xFFFFFF) | (android.graphics.Color.alpha(value) * opacity / 100) << 24);
    }

    /** Redraws the dock with its current children. */
    public void refreshDockState() {
        if (hotseatView != null) {
            hotseatView.requestLayout();
            hotseatView.invalidate();
        }
    }

    /**
     * Starts an item's intent; false when no activity takes it. ProjektLauncher checks locked apps
     * first.
     */
    public boolean handleIntent(View view, Intent intent, LauncherItem item) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // startItemActivity needs the item; a bare intent (a web search) starts directly.
            if (item == null) {
                startActivity(intent);
            } else {
                startItemActivity(intent, null, item);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, projekt.launcher.R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public boolean handleStartFailure(View view, Intent intent, LauncherItem item) {
        return handleIntent(view, intent, item);
    }

    /** The notifications counted on an item's dot (of its package and user), or null. */
    @Override
    public WeightedList createItemHandler(LauncherItem item) {
        return item.getTargetComponent() == null ? null : popupDataProvider.notificationsByApp.get(PackageUser.of(item));
    }

    /** An app being installed progressed: the drawer draws its apps again. */
    @Override
    public void bindPromiseAppProgressUpdated(com.android.launcher3.PromiseAppInfo app) {
        ThemeManager.getInstance(this).appListener.appsModel.notifyUpdate();
    }

    /** The apps left the model: the drawer drops them. */
    @Override
    public void bindAppInfosRemoved(java.util.ArrayList apps) {
        ThemeManager.getInstance(this).appListener.appsModel.removeApps(apps);
    }

    /** Home-screen items changed (install progress, a shortcut's new title and icon): the pages and the dock show them again. */
    @Override
    public void bindWorkspaceItemsChanged(java.util.Collection items) {
        if (workspace != null) {
            for (int p = 0; p <= workspace.getChildCount(); p++) {
                View page = p < workspace.getChildCount() ? workspace.getChildAt(p) : hotseatView.layout;
                if (page instanceof com.android.launcher3.CellLayout) {
                    ViewGroup icons = ((com.android.launcher3.CellLayout) page).shortcutsAndWidgets;
                    for (int i = 0; i < icons.getChildCount(); i++) {
                        View icon = icons.getChildAt(i);
                        if (icon instanceof com.android.launcher3.BubbleTextView && items.contains(icon.getTag())) {
                            ((com.android.launcher3.BubbleTextView) icon).applyFromShortcutInfo((com.android.launcher3.ShortcutInfo) icon.getTag());
                        }
                    }
                }
            }
            workspace.invalidate();
        }
    }

    /** Home-screen items left the model (pinned shortcuts their app no longer has): the pages and the dock drop them. */
    @Override
    public void bindWorkspaceItemsRemoved(java.util.Collection items) {
        for (int p = 0; workspace != null && p <= workspace.getChildCount(); p++) {
            View page = p < workspace.getChildCount() ? workspace.getChildAt(p) : hotseatView.layout;
            if (page instanceof com.android.launcher3.CellLayout) {
                ViewGroup icons = ((com.android.launcher3.CellLayout) page).shortcutsAndWidgets;
                for (int i = icons.getChildCount() - 1; i >= 0; i--) {
                    if (items.contains(icons.getChildAt(i).getTag())) {
                        icons.removeViewAt(i);
                    }
                }
            }
        }
    }

    /** The apps' shortcuts changed: their popups list them from now on. */
    @Override
    public void bindDeepShortcutMap(MultiValueMap map) {
        popupDataProvider.deepShortcutMap = map;
    }

    /** The dots of these packages changed: their icons on the pages, in the dock and in the drawer draw again. */
    @Override
    public void updateKeys(java.util.Set keys) {
        updateKeys(rootView, keys);
    }

    private static void updateKeys(View view, java.util.Set keys) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            updateKeys(((ViewGroup) view).getChildAt(i), keys);
        }
        if (view instanceof com.android.launcher3.BubbleTextView && view.getTag() instanceof LauncherItem
                && ((LauncherItem) view.getTag()).getTargetComponent() != null && keys.contains(PackageUser.of((LauncherItem) view.getTag()))) {
            view.invalidate();
        }
    }

    /** Whether the home screen is locked against edits (the "pages_lock_desktop" setting). */
    public boolean isLocked() {
        return PrefsProvider.getInstance().preferences.getBoolean("pages_lock_desktop", false);
    }

    /** A change to the pages starts (a long press, a drag): false when it may not; ProjektLauncher asks to unlock a locked desktop. */
    public boolean startEditing() {
        return true;
    }

    /** Whether the Sesame app is installed. */
    public boolean isSesameAvailable() {
        try {
            getPackageManager().getPackageInfo("ninja.sesame.app.edge", 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether a drag from outside may animate in: the launcher is already started. */
    public boolean isDragEnabled() {
        return isStarted();
    }
}
