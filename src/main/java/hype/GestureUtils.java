/*
 * Carries out the launcher's gesture actions. performGestureAction turns an action string into one
 * of two things: a launch of an app or shortcut, named after a "custom_app;" or "custom_shortcut;"
 * prefix, or one fixed named action. The helpers below do the work for the lock, search, overlay
 * and accessibility actions. Most actions reach the running launcher through
 * LauncherModel.getInstance().appComponents and quietly do nothing when it, or a part they need,
 * is null. Actions that need the accessibility service first pass through
 * promptAccessibilityService, which stops them when the service is not running.
 */
package hype;

import android.accessibilityservice.AccessibilityService;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.CellLayout;
import com.android.launcher3.PlatformUtilities;
import com.android.launcher3.Workspace;
import com.android.launcher3.views.OptionsPopupView;

import java.util.Arrays;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.gestures.DeviceAdminHandler;
import projekt.launcher.utils.services.ProjektAccessibilityService;

public final class GestureUtils {
    /**
     * Hands the launch to the running launcher instead of starting the intent directly. The intent
     * is changed in place, so the caller's intent also carries the added flag. An intent without
     * an explicit component is resolved first, so launchComponent always receives a concrete
     * package and class.
     */
    public static void startIntentActivity(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ComponentName component = intent.getComponent();
        if (component == null) {
            // Flags 0 applies no extra match filtering. The package and class name of the resolved
            // activity become the explicit component.
            ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(intent, 0);
            component = new ComponentName(
                    resolveActivity.getComponentInfo().packageName,
                    resolveActivity.getComponentInfo().name
            );
        }
        // The running launcher, also when the context is the shortcut's handler activity.
        LauncherModel.getInstance().appComponents.launchComponent(component, new ContextRunnable(context, intent, (byte) 17));
    }

    /**
     * The mask bits pick which parameters take defaults. No showGrid value is passed in, so
     * showGrid is true unless bit 4 is set. Bit 8 replaces data with null, and bit 16 forces
     * isForKiosk to false. Example: mask 28 gives showGrid false, data null and isForKiosk false,
     * while mask 0 gives showGrid true and keeps the caller's data and isForKiosk.
     */
    public static void performGestureAction$default(Context context, String action, PointF data, boolean isForKiosk, int mask) {
        boolean showGrid = (mask & 4) == 0;
        if ((mask & 8) != 0) {
            data = null;
        }
        if ((mask & 16) != 0) {
            isForKiosk = false;
        }
        performGestureAction(context, action, showGrid, data, isForKiosk);
    }

    /**
     * Sends a raw binder transaction to the connected overlay, and only when the workspace overlay
     * is not already shown. Each link from the launcher down to the remote overlay is
     * null-checked. A missing link makes the call a no-op, and so does a RemoteException.
     */
    public static final void openGoogleOverlay() {
        LauncherModel launcher = LauncherModel.getInstance();
        if (launcher != null && launcher.appComponents != null) {
            Workspace workspace = launcher.appComponents.workspace;
            if (workspace != null && !workspace.isOverlayShown()) {
                OverlayCallbacks overlayCallbacks = workspace.appComponents.overlayCallbacks;
                if (overlayCallbacks != null) {
                    OverlayClient client = (OverlayClient) overlayCallbacks.clientHolder.client;
                    if (client != null) {
                        IRemoteOverlay overlay = client.iRemoteOverlay;
                        if (overlay != null) {
                            try {
                                // The cast to the proxy gives access to its binder, so a
                                // hand-built parcel can be sent.
                                RemoteOverlayProxy proxy = (RemoteOverlayProxy) overlay;
                                Parcel parcel = Parcel.obtain();
                                try {
                                    // One-way binder call: transaction 9 with argument 1
                                    parcel.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
                                    parcel.writeInt(1);
                                    proxy.asBinder().transact(9, parcel, null, 1);
                                } finally {
                                    // The parcel is recycled in finally, so it goes back to the
                                    // pool even when transact throws.
                                    parcel.recycle();
                                }
                            } catch (RemoteException e) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false only when the action is empty, or when a custom app or shortcut cannot be
     * resolved or started. Every other string returns true, including unknown ones that match no
     * case. A custom launch that succeeds does not return early: it runs on through the switch to
     * the default case and then to the haptic step.
     */
    public static boolean performGestureAction(Context context, String action, boolean showGrid, PointF data, boolean isForKiosk) {
        try {
            if (action.length() == 0) {
                return false;
            }
            // Example: "custom_app;com.example" yields com.example. replace removes every
            // occurrence of the text, not only the leading prefix.
            if (action.startsWith("custom_app;")) {
                String packageName = action.replace("custom_app;", "");
                // A bare "custom_app;" leaves an empty name, which is treated as nothing to
                // launch.
                if (!(packageName.length() > 0)) {
                    packageName = null;
                }
                if (packageName == null) {
                    return false;
                }
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntentForPackage == null) {
                    return false;
                }
                try {
                    startIntentActivity(context, launchIntentForPackage);
                } catch (Exception e) {
                    Log.e("GestureUtils", "failed launching app", e);
                    return false;
                }
            }
            if (action.startsWith("custom_shortcut;")) {
                String shortcutUri = action.replace("custom_shortcut;", "");
                if (!(shortcutUri.length() > 0)) {
                    shortcutUri = null;
                }
                if (shortcutUri == null) {
                    return false;
                }
                // The remainder is parsed as an intent URI. A malformed string throws a checked
                // exception, which leaves through the outer catch unwrapped.
                Intent shortcutIntent = Intent.parseUri(shortcutUri, 0);
                if (shortcutIntent == null) {
                    return false;
                }
                try {
                    startIntentActivity(context, shortcutIntent);
                } catch (Exception e) {
                    Log.e("GestureUtils", "failed launching shortcut", e);
                    return false;
                }
            }
            // Switching on hashCode picks the case quickly. Each case still calls equals, so a
            // different string with a colliding hash does nothing.
            switch (action.hashCode()) {
                case -2024648581:
                    // The action needs the touch point, because the options popup is placed at
                    // data.x and data.y. A null point skips the action entirely.
                    if (action.equals("show_overview") && data != null) {
                        LauncherModel launcher = LauncherModel.getInstance();
                        if (launcher != null && launcher.appComponents != null) {
                            OverviewController.setOverviewVisible(launcher.appComponents, true);
                            OptionsPopupView.showDefaultOptions(launcher.appComponents, data.x, data.y);
                        }
                    }
                    break;
                case -1866144860:
                    if (action.equals("edit_page")) {
                        // The View is created only so that its context can be passed to
                        // AppComponents.getLauncher.
                        View view = new View(context);
                        Workspace workspace = AppComponents.getLauncher(view.getContext()).workspace;
                        workspace.editingPage = true;
                        workspace.setEditMode(true);
                        workspace.appComponents.appsController.showAllApps(ComponentKeys.WORKSPACE_KEY);
                        workspace.editBar.setShown(true, workspace.editingPage);
                    }
                    break;
                case -650377779:
                    if (action.equals("default_page")) {
                        LauncherModel launcher = LauncherModel.getInstance();
                        if (launcher != null && launcher.appComponents != null) {
                            Workspace workspace = launcher.appComponents.workspace;
                            if (workspace != null) {
                                workspace.moveToDefaultScreen();
                            }
                        }
                    }
                    break;
                case -645983772:
                    if (action.equals("qs_pulldown")) {
                        LauncherModel launcher = LauncherModel.getInstance();
                        if (launcher != null) {
                            Context launcherContext = launcher.appComponents;
                            if (launcherContext != null) {
                                try {
                                    // expandNotificationsPanel is called by reflection on the
                                    // "statusbar" system service. Any exception is swallowed, so a
                                    // failure does nothing.
                                    Class.forName("android.app.StatusBarManager").getMethod("expandNotificationsPanel", new Class[0]).invoke(launcherContext.getSystemService("statusbar"), new Object[0]);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    break;
                case -584027678:
                    if (action.equals("launcher_settings")) {
                        context.startActivity(new Intent(context, SettingsActivity.class));
                    }
                    break;
                case -487631236:
                    if (action.equals("hide_content")) {
                        LauncherModel launcher = LauncherModel.getInstance();
                        if (launcher != null && launcher.appComponents != null) {
                            Workspace workspace = launcher.appComponents.workspace;
                            // Toggles each page's content on its own. Fully visible content is
                            // hidden, and hidden or transparent content is shown. Content that is
                            // mid-fade, visible with alpha strictly between 0 and 1, is left
                            // unchanged. Example: VISIBLE with alpha 0.5 passes the outer test but
                            // fails the inner one.
                            int childCount = workspace.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View content = ((CellLayout) workspace.getChildAt(i)).content;
                                boolean isCurrentPage = workspace.currentPage == i;
                                // Visibility 0 is View.VISIBLE.
                                if ((content.getVisibility() == 0) && content.getAlpha() != 0.0f) {
                                    if ((content.getVisibility() == 0) && content.getAlpha() == 1.0f) {
                                        if (isCurrentPage) {
                                            // Only the current page fades out. The end action
                                            // receives the content and the workspace and runs when
                                            // the fade finishes.
                                            content.animate().alpha(0.0f).withEndAction(new ContextRunnable(content, workspace, (byte) 18)).start();
                                        } else {
                                            // Pages that are off screen are hidden at once, with
                                            // no animation.
                                            content.setAlpha(0.0f);
                                            content.setVisibility(View.GONE);
                                            workspace.contentShown = false;
                                        }
                                    }
                                } else {
                                    // The workspace is marked as showing content before the views
                                    // change. The current page fades in from alpha 0, while other
                                    // pages jump straight to alpha 1.
                                    workspace.contentShown = true;
                                    content.setVisibility(View.VISIBLE);
                                    if (isCurrentPage) {
                                        content.setAlpha(0.0f);
                                        content.animate().alpha(1.0f).start();
                                    } else {
                                        content.setAlpha(1.0f);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case -381820416:
                    if (action.equals("lock_screen")) {
                        lockScreen(context);
                    }
                    break;
                case -334841643:
                    if (action.equals("google_page")) {
                        openGoogleOverlay();
                    }
                    break;
                case 101688212:
                    // equals is checked first, so the prompt can only appear for this action.
                    // Global action 3 is the accessibility recents action.
                    if (action.equals("show_recent_apps") && promptAccessibilityService(context)) {
                        AccessibilityService accessibilityService = ProjektAccessibilityService.instance;
                        if (accessibilityService != null) {
                            accessibilityService.performGlobalAction(3);
                            break;
                        }
                        // Reached when the prompt saw the service running but its instance has
                        // since become null, so the toast reports a stopped service.
                        Toast.makeText(context, R.string.accessibility_service_action_failed_stopped, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 429146734:
                    if (action.equals("google_search")) {
                        launchGoogleSearch();
                    }
                    break;
                case 686206479:
                    if (action.equals("sesame_search")) {
                        launchSesameSearch();
                    }
                    break;
                case 1003101460:
                    if (action.equals("show_iconpack")) {
                        View view = new View(context);
                        Workspace workspace = AppComponents.getLauncher(view.getContext()).workspace;
                        workspace.editingIconPack = true;
                        workspace.setEditMode(true);
                        workspace.appComponents.appsController.showAllApps(ComponentKeys.WORKSPACE_KEY);
                        workspace.editBar.setShown(true, workspace.editingPage);
                    }
                    break;
                case 1269985670:
                    if (action.equals("app_search")) {
                        // Opens the drawer in search mode only when the drawer search bar
                        // preference is on. Otherwise the action does nothing but still returns
                        // true.
                        if (PrefsProvider.get().isDrawerSearchBarEnabled()) {
                            LauncherModel launcher = LauncherModel.getInstance();
                            if (launcher != null && launcher.appComponents != null) {
                                AppComponents appComponents = launcher.appComponents;
                                appComponents.appsController.showAllApps(ComponentKeys.ALL_APPS_KEY, appComponents.getSearchContext(), 0L, new AllAppsRunnable(appComponents, (byte) 0));
                            }
                        }
                    }
                    break;
                case 1429828318:
                    if (action.equals("assistant")) {
                        AssistantLauncher.launchAssistant(context);
                    }
                    break;
                case 1797711440:
                    // Runs only when showGrid is false, that is, when the $default caller set mask
                    // bit 4 or a direct caller passed false.
                    if (action.equals("all_apps") && !showGrid) {
                        LauncherModel launcher = LauncherModel.getInstance();
                        if (launcher != null && launcher.appComponents != null) {
                            AppsController appsController = launcher.appComponents.appsController;
                            if (appsController != null) {
                                appsController.showAllApps(ComponentKeys.ALL_APPS_KEY);
                            }
                        }
                    }
                    break;
                case 1895105367:
                    if (action.equals("qs_expand")) {
                        LauncherModel launcher = LauncherModel.getInstance();
                        if (launcher != null) {
                            Context launcherContext = launcher.appComponents;
                            if (launcherContext != null) {
                                try {
                                    // Uses the same reflective call as qs_pulldown, but opens the
                                    // settings panel.
                                    Class.forName("android.app.StatusBarManager").getMethod("expandSettingsPanel", new Class[0]).invoke(launcherContext.getSystemService("statusbar"), new Object[0]);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // Kiosk callers never get haptic feedback. Others get it only when the
            // "gesture_haptic" preference is on, and it is off by default.
            if (!isForKiosk) {
                if (PrefsProvider.get().prefs.getBoolean("gesture_haptic", false)) {
                    // Feedback constant 1 with flag 1 asks for virtual-key feedback and ignores
                    // the view's own haptic setting.
                    LauncherModel.getInstance().appComponents.workspace.performHapticFeedback(1, 1);
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chooses one of three routes from the lock screen mode preference, using
     * DeviceAdminState.getState: device admin (0), an accessibility global action (1), or the
     * recent apps view (2).
     */
    public static final void lockScreen(Context context) {
        switch (DeviceAdminState.getState(PrefsProvider.get().getLockScreenMode())) {
            case 0:
                DevicePolicyManager devicePolicyManager = context.getSystemService(DevicePolicyManager.class);
                ComponentName componentName = new ComponentName(context, DeviceAdminHandler.class);
                // Without active admin rights, the user is sent to the system screen to grant them
                // and the method returns without locking, so the gesture has to be repeated after
                // granting.
                if (!devicePolicyManager.isAdminActive(componentName)) {
                    Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
                    intent.putExtra("android.app.extra.DEVICE_ADMIN", componentName);
                    // The explanation is the request description with the app name filled in.
                    // Arrays.copyOf only copies the one-element argument array.
                    intent.putExtra("android.app.extra.ADD_EXPLANATION",
                            String.format(context.getString(R.string.device_admin_request_desc),
                                    Arrays.copyOf(new Object[]{context.getString(R.string.app_name)}, 1)));
                    context.startActivity(intent);
                    return;
                }
                DevicePolicyManager devicePolicyManager2 = context.getSystemService(DevicePolicyManager.class);
                if (devicePolicyManager2 != null) {
                    devicePolicyManager2.lockNow();
                }
                return;
            case 1:
                // Global action 8, lock screen, needs API 28 or newer, so older devices do
                // nothing. The method also stops here when the prompt reports that the service is
                // not running.
                if (!PlatformUtilities.isSdkAtLeast28 || !promptAccessibilityService(context)) {
                    return;
                }
                AccessibilityService accessibilityService = ProjektAccessibilityService.instance;
                if (accessibilityService == null) {
                    Toast.makeText(context, R.string.accessibility_service_action_failed_stopped, Toast.LENGTH_SHORT).show();
                    return;
                }
                accessibilityService.performGlobalAction(8);
                return;
            case 2:
                LauncherModel launcher = LauncherModel.getInstance();
                if (launcher == null || launcher.appComponents == null) {
                    return;
                }
                // init runs before the static recentAppsView is read. The view can still be null
                // afterwards, and then nothing is shown.
                RecentAppsHelper.init(launcher.appComponents);
                RecentAppsView recentAppsView = RecentAppsHelper.recentAppsView;
                if (recentAppsView != null) {
                    recentAppsView.show();
                }
                return;
            default:
                DeviceAdminLauncher.unreachable();
                return;
        }
    }

    /**
     * Starts the web search activity with an explicit package and class, using the launcher's
     * context rather than a caller's. Nothing happens when there is no launcher, and an
     * ActivityNotFoundException is ignored when the app is absent.
     */
    public static final void launchGoogleSearch() {
        try {
            Intent intent = new Intent("android.intent.action.WEB_SEARCH");
            intent.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity");
            LauncherModel launcher = LauncherModel.getInstance();
            if (launcher != null) {
                Context context = launcher.appComponents;
                if (context != null) {
                    context.startActivity(intent);
                }
            }
        } catch (ActivityNotFoundException e) {
        }
    }

    public static final void launchSesameSearch() {
        try {
            // Restricting the intent to one package means only that app can handle it. When the
            // app is absent, the ActivityNotFoundException is swallowed.
            Intent intent = new Intent("ninja.sesame.app.action.OPEN_SEARCH");
            intent.setPackage("ninja.sesame.app.edge");
            LauncherModel launcher = LauncherModel.getInstance();
            if (launcher != null) {
                Context context = launcher.appComponents;
                if (context != null) {
                    context.startActivity(intent);
                }
            }
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Returns true at once when the accessibility service instance exists. Otherwise it shows a
     * dialog asking the user to enable the service and returns false, so callers skip their action
     * and the gesture must be repeated later.
     */
    public static boolean promptAccessibilityService(Context c) {
        if (ProjektAccessibilityService.instance != null) {
            return true;
        }
        // The dialog uses the dark Material theme when DynamicThemeColors reports dark mode, and
        // the light theme otherwise.
        PromptBuilder promptBuilder = new PromptBuilder(new ThemedDialogContext(c, DynamicThemeColors.isDarkMode(c) ? R.style.Theme_MaterialComponents : R.style.Theme_MaterialComponents_Light));
        promptBuilder.applyTitle();
        promptBuilder.applyMessage();
        promptBuilder.applyNegativeButton();
        // The positive action's listener receives the caller's context. The dialog is created and
        // shown only after the title, message and both buttons are applied.
        promptBuilder.setPositiveAction(new DialogActionListener(c, (byte) 4));
        promptBuilder.create().show();
        return false;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the throwable leaves
        // unchanged.
        throw (T) thrown;
    }
}
