/*
 * Routes SharedPreferences change notifications to one of several owners, chosen by a kind byte
 * fixed at construction and a target object that is cast to the type that kind expects. For a
 * launcher target, each key is sorted into a group that starts an asynchronous reload through
 * LauncherScopes and Closer: an icon shape reload, a general launcher reload or a layout reload. A
 * few keys are handled directly instead: locale, icon pack and dark mode. For a folder target,
 * font keys reload the typeface, and for a consent handler the consent state is refreshed and a
 * delayed task is scheduled. Icon change callbacks are accepted but ignored.
 */
package hype;

import android.content.SharedPreferences;
import android.view.animation.PathInterpolator;

import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.PlatformUtilities;
import com.android.launcher3.folder.Folder;

import java.util.Objects;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * One instance serves one target, and kind and target are both final, so the branch that runs for
 * a given instance never changes after construction.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener, IconChangeListener
{
    /**
     * Selects the branch in onSharedPreferenceChanged: 0 treats target as a Folder, 2 as a
     * ProjektLauncher, 1 acts on no key, and any other value treats target as a
     * ConsentPreferenceHandler.
     */
    public final byte kind;
    /**
     * The object the selected branch casts and acts on; its runtime type must match kind, or the
     * cast in onSharedPreferenceChanged throws ClassCastException on the first preference change.
     */
    public final Object target;
    
    /**
     * Builds a kind-1 listener around a launcher, whose branch returns without acting on any key;
     * it also calls init on the shared PrefsProvider instance as a side effect of construction.
     */
    public PreferenceChangeListener(final ProjektLauncher launcher) {
        this.kind = 1;
        this.target = launcher;
        final HashSet keys = App.keys;
        PrefsProvider.getInstance().init();
    }
    
    /**
     * Left empty, so icon updates reported through IconChangeListener cause no work in this
     * listener.
     */
    @Override
    public final void onIconInfoChanged(final ItemInfoWithIcon itemInfoWithIcon) {
    }
    
    /**
     * Dispatches first on kind and then on the changed key. The key may be null, since Android
     * reports a null key after SharedPreferences.clear() on newer releases, and every branch
     * tolerates that: case 2 tests for it, literal.equals(null) returns false, and Objects.equals
     * accepts null.
     */
    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String anObject) {
        final Object target = this.target;
        // Switches on kind rather than on the target's type, so each cast below depends on kind
        // having been chosen to match the target.
        switch (this.kind) {
            case 2: {
                // Kind 2 requires a ProjektLauncher target; any other target type makes this cast
                // throw.
                final ProjektLauncher projektLauncher = (ProjektLauncher)target;
                final PathInterpolator interpolator = ProjektLauncher.DEFAULT_INTERPOLATOR;
                // A null key skips the whole key switch and reaches the return at the end of this
                // case, so no reload starts.
                if (anObject != null) {
                    // The two labeled blocks pick the reload. Break layoutChange jumps to the
                    // layout reload at the bottom, and break settingsChange skips the icon shape
                    // code and lands on the general reload. A plain break only leaves the switch,
                    // so it runs the icon shape reload. Keys handled inline return directly, and
                    // unknown keys return without work.
                    layoutChange: {
                        settingsChange: {
                            // Matches on hashCode first and then confirms with equals, because
                            // different strings can share a hash; a hash match with a different
                            // string returns without work. Example: key pref_hotseat_pages hits
                            // its case, passes equals and breaks to layoutChange, so only
                            // LayoutReloadTask runs.
                            switch (anObject.hashCode()) {
                                case 2042969380: {
                                    if (!anObject.equals("pref_custom_dock_icon_text_scale")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case 2033701522: {
                                    // One of four icon shape keys, together with the back shape
                                    // key and the two color mode keys, that use a plain break and
                                    // so fall through to the icon shape reload.
                                    if (!anObject.equals("pref_override_icon_shape")) {
                                        return;
                                    }
                                    break;
                                }
                                case 1958190075: {
                                    // Grid, dock, drawer column, search bar, prediction and
                                    // smartspace keys break to layoutChange and run
                                    // LayoutReloadTask instead of the general reload.
                                    if (!anObject.equals("pref_hotseat_pages")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case 1957246663: {
                                    // Gesture action keys like this one, along with drawer, page
                                    // indicator, status bar, rotation and animation keys, break to
                                    // settingsChange and so run LauncherReloadTask.
                                    if (!anObject.equals("pref_two_finger_swipe_down_action")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 1944078172: {
                                    if (!anObject.equals("pages_style_dock")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case 1926472104: {
                                    if (!anObject.equals("pref_draw_icon_shape_color_mode_color")) {
                                        return;
                                    }
                                    break;
                                }
                                case 1908697734: {
                                    if (!anObject.equals("pages_style_indicator")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 1877275537: {
                                    if (!anObject.equals("pages_enable_bounce_physics")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 1797006045: {
                                    if (!anObject.equals("force_english_locale")) {
                                        return;
                                    }
                                    // The locale override is applied straight to the launcher, and
                                    // the return keeps every reload path below from running for
                                    // this key.
                                    PlatformUtilities.applyForceEnglishLocale(projektLauncher);
                                    return;
                                }
                                case 1793291339: {
                                    if (!anObject.equals("pages_enable_dock_shadow")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 1704868818: {
                                    if (!anObject.equals("pref_swipe_down_action")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 1699853990: {
                                    if (!anObject.equals("pages_two_row_dock")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case 1558417527: {
                                    if (!anObject.equals("drawer_folders")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 1386562157: {
                                    if (!anObject.equals("pref_custom_dock_icon_size")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case 1296668715: {
                                    if (!anObject.equals("pref_drawer_columns")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case 1230208776: {
                                    if (!anObject.equals("pages_show_drawer_indicator")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case 923383266: {
                                    if (!anObject.equals("pref_show_dock_search_bar")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case 868007401: {
                                    if (!anObject.equals("pref_drawer_row_height_scale")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case 828989840: {
                                    if (!anObject.equals("pref_show_folders_first")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 795548851: {
                                    if (!anObject.equals("dock_height")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case 753258329: {
                                    if (!anObject.equals("pref_two_finger_double_tap_action")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 715696496: {
                                    if (!anObject.equals("pref_draw_icon_back_shape")) {
                                        return;
                                    }
                                    break;
                                }
                                case 693141188: {
                                    if (!anObject.equals("app_search_prediction_divider_enabled")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 570097405: {
                                    if (!anObject.equals("pages_enable_drawer_navbar_tint")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 520999492: {
                                    if (!anObject.equals("pref_draw_icon_shape_color_mode")) {
                                        return;
                                    }
                                    break;
                                }
                                case 500880484: {
                                    if (!anObject.equals("pref_double_tap_action")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 499049406: {
                                    if (!anObject.equals("status_navigation_bars")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 275964428: {
                                    if (!anObject.equals("drawer_tabs")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case 188242892: {
                                    if (!anObject.equals("pref_show_workspace_search_bar")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case -14934238: {
                                    if (!anObject.equals("pref_full_width_widgets")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case -133235936: {
                                    if (!anObject.equals("pages_remember_drawer_position")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -203610878: {
                                    if (!anObject.equals("pages_promise_app")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -278724368: {
                                    if (!anObject.equals("key_scroll_wallpaper")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -290350562: {
                                    if (!anObject.equals("pref_show_predictions")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case -310971208: {
                                    if (!anObject.equals("pref_desktop_rows")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case -336444258: {
                                    if (!anObject.equals("pref_desktop_columns")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case -423942140: {
                                    if (!anObject.equals("pages_show_drawer_scroll_indicator")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -443637639: {
                                    if (!anObject.equals("pref_smartspace")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case -457154173: {
                                    if (!anObject.equals("page_indicator_mode")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -518906448: {
                                    if (!anObject.equals("pref_animation_speed")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -585409895: {
                                    if (!anObject.equals("pref_padding_page")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case -628608759: {
                                    if (!anObject.equals("pref_show_apps_in_folders_in_app_list")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -657738590: {
                                    if (!anObject.equals("pages_close_drawer_on_pause")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -695886270: {
                                    if (!anObject.equals("pages_show_app_drawer_icon")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case -789102293: {
                                    if (!anObject.equals("folder_show_folder_name")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -789825333: {
                                    if (!anObject.equals("pref_allowRotation")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -811505849: {
                                    if (!anObject.equals("pref_enable_dock_icon_text")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case -843325606: {
                                    if (!anObject.equals("key_overview_items")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -870942203: {
                                    if (!anObject.equals("pages_dark_mode_gradient_summary")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -938466439: {
                                    if (!anObject.equals("pref_swipe_up_action")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -1139320914: {
                                    if (!anObject.equals("pref_two_finger_swipe_up_action")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -1208660221: {
                                    if (!anObject.equals("pref_icon_pack")) {
                                        return;
                                    }
                                    // The icon pack is read back from PrefsProvider rather than
                                    // from the sharedPreferences argument. When no ThemeManager
                                    // instance exists, the change is dropped here and no reload
                                    // starts.
                                    final ThemeManager instance = ThemeManager.getInstance();
                                    if (instance != null) {
                                        final HashSet keys = App.keys;
                                        instance.getIconsHandler().setIconPack(PrefsProvider.getInstance().getIconPack());
                                    }
                                    return;
                                }
                                case -1281166895: {
                                    if (!anObject.equals("page_indicator_style")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -1326090380: {
                                    if (!anObject.equals("pages_enable_dock")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case -1517255362: {
                                    if (!anObject.equals("pref_fade_on_desktop_swipe")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -1564808266: {
                                    if (!anObject.equals("status_bar_icon_color")) {
                                        return;
                                    }
                                    break settingsChange;
                                }
                                case -1701478895: {
                                    if (!anObject.equals("pref_show_smartspace_in_dock")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                case -1852293940: {
                                    if (!anObject.equals("dark_mode")) {
                                        return;
                                    }
                                    // Recreates the activity instead of launching a reload, so the
                                    // whole UI is rebuilt under the new mode; the return keeps the
                                    // reload code below from also running.
                                    projektLauncher.recreate();
                                    return;
                                }
                                case -1916726700: {
                                    if (!anObject.equals("pref_hotseat_columns")) {
                                        return;
                                    }
                                    break layoutChange;
                                }
                                // Any key without a case leaves the launcher untouched.
                                default: {
                                    return;
                                }
                            }
                            // Icon shape keys: cancel the running job and keep the new one
                            final kotlinx.coroutines.Job iconShapeJob = projektLauncher.iconShapeJob;
                            if (iconShapeJob != null) {
                                iconShapeJob.cancel(null);
                            }
                            // The scope comes from LauncherScopes for this launcher, and the same
                            // scope is passed both to launch and into the LaunchBlock that wraps
                            // the task.
                            final LifecycleScope scopeFor = LauncherScopes.scopeFor(projektLauncher);
                            final IconShapeReloadTask task = new IconShapeReloadTask(projektLauncher, null, (byte)0);
                            // Storing the returned job is what allows the next icon shape change
                            // to cancel this one.
                            projektLauncher.iconShapeJob = Closer.launch$default(scopeFor, null, 0, new LaunchBlock(scopeFor, task, null, (byte)8), 3);
                            return;
                        }
                        // General settings keys
                        final LifecycleScope scopeFor2 = LauncherScopes.scopeFor(projektLauncher);
                        // Unlike the icon shape path, the returned job is not kept, so nothing
                        // here cancels an earlier general reload when several keys change quickly.
                        final LauncherReloadTask launcherReloadTask = new LauncherReloadTask(projektLauncher, null, (byte)0);
                        Closer.launch$default(scopeFor2, null, 0, new LaunchBlock(scopeFor2, launcherReloadTask, null, (byte)8), 3);
                        return;
                    }
                    // Grid, dock and layout keys
                    final LifecycleScope scopeFor3 = LauncherScopes.scopeFor(projektLauncher);
                    // Uses the same launch pattern as the other two groups, with LayoutReloadTask
                    // built with its own trailing byte; this job is not kept either.
                    final LayoutReloadTask layoutReloadTask = new LayoutReloadTask(projektLauncher, null, (byte)3);
                    Closer.launch$default(scopeFor3, null, 0, new LaunchBlock(scopeFor3, layoutReloadTask, null, (byte)8), 3);
                    return;
                }
                // Reached only when the key is null.
                return;
            }
            case 1: {
                // Kind 1 returns for every key, the prediction keys included, so this branch never
                // changes any state.
                if (!"reflection_last_predictions".equals(anObject)) {
                    final boolean equals = "pref_show_predictions".equals(anObject);
                    return;
                }
                return;
            }
            case 0: {
                // Kind 0 requires a Folder target; any other target type makes this cast throw.
                final Folder folder = (Folder)target;
                // Only the two font keys matter, and only while the folder's name view exists;
                // when mFolderName is null, the typeface load is skipped entirely.
                if (folder.mFolderName != null && ("primary_font_id".equals(anObject) || "pref_text_style".equals(anObject))) {
                    // The typeface load takes a Dispatcher that holds this listener, so the result
                    // is delivered through that callback rather than returned here.
                    FontLoader.loadPrimaryTypeface(folder.getContext(), new Dispatcher(this, (byte)7));
                    return;
                }
                // Any other key leaves the switch with no effect.
                break;
            }
            default: {
                // Any kind other than 0, 1 or 2 lands here and requires a ConsentPreferenceHandler
                // target.
                final ConsentPreferenceHandler consentPreferenceHandler = (ConsentPreferenceHandler)target;
                consentPreferenceHandler.getClass();
                // Objects.equals keeps a null key from throwing; only these three consent keys
                // trigger a refresh, and every other key is ignored.
                if (Objects.equals(anObject, "IABTCF_TCString") || Objects.equals(anObject, "IABTCF_gdprApplies") || Objects.equals(anObject, "IABTCF_EnableAdvertiserConsentMode")) {
                    // The handler's kind field is cast to ConsentManager to reach the shared
                    // consent state, which refresh updates before the log line and the scheduled
                    // task run.
                    final ConsentState state = ((ConsentManager)consentPreferenceHandler.kind).state;
                    ConsentManager.refresh(state);
                    state.logger.info("IABTCF_TCString change picked up in listener.");
                    // The delayed task is scheduled only after the state refresh, with 500L passed
                    // to schedule. If several consent keys change together, each change calls
                    // schedule again.
                    final DelayedTask task3 = consentPreferenceHandler.task;
                    Checks.requireNonNull(task3);
                    task3.schedule(500L);
                }
                break;
            }
        }
    }
    
    /**
     * General constructor. The caller must pair kind with a target of the matching type: Folder
     * for 0, ProjektLauncher for 2, and ConsentPreferenceHandler for any value other than 0, 1 or
     * 2. Nothing checks the pairing until a preference changes.
     */
    public PreferenceChangeListener(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
