/*
 * Runs the launcher's home activity on top of AppComponents, reading shared preferences at
 * creation and on each resume to set the status bar icon color, the dock search bar, the desktop
 * lock and the theme, and recreating itself when the computed theme id changes. The companion
 * table of defaults drives resetAfterRestart, which onCreate calls before super.onCreate when the
 * reset_after_restart flag is set. Launches go through handleIntent, which resolves a component
 * and, for a locked app, starts an unlock screen and holds the launch in pendingAction until
 * onActivityResult gets an OK for request 420. Receivers and listeners registered in onCreate are
 * released in onDestroy, and pendingDialogKeys, shared by all instances, is read and cleared on
 * resume.
 */
package projekt.launcher

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.animation.PathInterpolator
import android.widget.ImageView

import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.android.launcher3.PlatformUtilities

import hype.ActivityHelper
import hype.AlertDialogBuilder
import hype.AnimationInterpolators
import hype.AppComponents
import hype.AssistantLauncher
import kotlinx.coroutines.Job as BackgroundJob
import hype.BackProgressTarget
import hype.BitmapUtils
import hype.IconPackAdapter
import hype.LauncherTask2
import hype.ComponentKeys
import hype.ConfigFlags
import hype.ConfigHelper
import hype.Conversions
import hype.DefaultPrefsMap
import hype.DialogActionListener
import hype.DialogShowListener
import hype.DimensionConstants
import hype.DispatcherProvider
import hype.DynamicThemeColors
import hype.EnvironmentChecks
import hype.EventReceiver
import hype.FontLoader
import hype.IllegalStateError
import hype.LauncherBackCallback
import hype.LauncherDialog
import hype.LauncherFlags
import hype.LauncherItem
import hype.LauncherLifecycleObserver
import hype.LauncherSetupJob
import hype.LauncherStartup
import hype.LazyValue
import hype.LazyViewFactory
import hype.ListenerAdapter
import hype.LockedAppChecker
import hype.ModelHolder
import hype.MultiTaskRunnable
import hype.LauncherEventReceiver
import hype.PreferenceChangeListener
import hype.PrefsProvider
import hype.PurchaseTask
import hype.ScopeProvider
import hype.StateHolder
import hype.StringUtils2
import hype.ThemeManager
import hype.WorkOutcome
import hype.withContext

import java.io.File

import projekt.launcher.activities.IntroActivity

class ProjektLauncher : AppComponents(), LauncherEventReceiver {
    companion object {
        /**
         * The scale is truncated to a whole number before the multiply: a scale of 1.5 gives 1000
         * ms, and a scale of 0.5 gives 0 ms.
         */
        @JvmField
        val DELAY_MILLIS: Long = PlatformUtilities.getDurationScale().toLong() * 1000L

        @JvmField
        val DEFAULT_INTERPOLATOR: PathInterpolator = AnimationInterpolators.standard

        /**
         * This set is static, so it outlives a recreate(). onResume shows the pro dialog when it
         * holds "show_purchase_dialog" and then clears it, and resetAfterRestart drops that key.
         */
        @JvmField
        val pendingDialogKeys = HashSet<String>()

        /**
         * resetAfterRestart restores preferences from these defaults, and an unset gesture key reads as its
         * default (the home screen's gestures, the settings' gesture rows). A null default means the key is
         * deleted, not written.
         */
        @JvmField
        val prefDefaults = DefaultPrefsMap().apply {
            put("pref_double_tap_action", "lock_screen")
            // An empty-string default is still written on reset: a stored value of "x" becomes "".
            // Only null defaults delete the key.
            put("pref_two_finger_double_tap_action", "")
            put("pref_swipe_up_action", "all_apps")
            put("pref_two_finger_swipe_up_action", "")
            put("pref_swipe_down_action", "qs_pulldown")
            put("pref_two_finger_swipe_down_action", "")
            put("pref_back_down_action", "")
            put("pref_text_style", "0")
            put("pref_show_predictions", false)
            put("app_search_prediction_divider_enabled", true)
            put("pages_two_row_dock", false)
            put("pref_hidden_dashboards", "no_dashboards")
            put("all_apps_hide", emptySet<String>())
            put("all_dashboards_hide", emptySet<String>())
            put("fingerprint_lock", false)
            put("locked_apps", emptySet<String>())
            put("fingerprint_lock_timeout", "-1")
            put("hide_locked_apps_on_recents", false)
            put("drawer_folders", "")
            put("drawer_tabs", "")
            put("pref_hide_apps_main_page", false)
            put("pref_show_zeroth_tab", true)
            put("pref_show_apps_in_folders_in_app_list", true)
            put("pref_show_work_tab", true)
            put("pref_show_folders_first", false)
            put("wallpaper_dimmer_toggle", false)
            // Reset compares this with getFloat, so the stored value must be a Float.
            put("wallpaper_dimmer_strength", 0.2f)

            put("qsb_new_style", false)
            put("pref_smartspace", false)
            put("pref_show_smartspace_in_dock", false)
            put("smartspace_calendar_click_action", "")
            put("pref_smartspace_show_date", false)
            put("pref_smartspace_show_time", false)
            put("pref_smartspace_show_events", false)
            put("pref_calendar_events_values", emptySet<String>())
            put("pref_smartspace_show_weather", false)
            put("pref_weather_location_auto", false)
            put("pref_weather_owm_location", "")
            // Null default: on reset, the stored key is removed if present.
            put("pref_temperature_unit", null)

            put("pref_enable_icon_multiple_lines", false)
            put("pref_custom_icon_text_color", null)
            put("pref_custom_icon_text_scale", 100)

            put("pref_enable_app_drawer_label_label", true)

            put("pref_enable_dock_icon_text", false)
            put("pref_custom_dock_icon_text_color", null)
            put("pref_custom_dock_icon_text_scale", 100)

            put("pref_enable_workspace_icon_text", true)
            put("pref_enable_icon_multiple_lines_workspace", false)
            put("pref_enable_icon_multiple_lines_folder", false)
            put("pref_enable_icon_text_shadow", true)
            put("pref_enable_icon_text_shadow_dock", true)
            put("pref_custom_workspace_icon_text_color", null)
            put("pref_custom_workspace_icon_text_scale", 100)

            put("pref_enable_folder_icon_text", true)
            put("pref_custom_folder_icon_text_color", null)
            put("pref_custom_folder_icon_text_scale", 100)

            put("themed_icons", false)
            put("themed_icons_desktop_only", false)

            // These entries exist only below Oreo, so on Oreo and later the reset leaves these
            // four keys alone.
            if (!PlatformUtilities.ATLEAST_OREO) {
                put("pref_override_icon_shape", null)
                put("pref_draw_icon_back_shape", false)
                put("pref_draw_icon_shape_color_mode", "static")
                put("pref_draw_icon_shape_color_mode_color", null)
            }
        }.build()
    }

    /**
     * Receives every setFlags call unchanged.
     */
    @JvmField val stateHolder = StateHolder()

    /**
     * Stays 0 until onCreate computes it. While it is 0, the theme comparisons in
     * onConfigurationChanged and onResume never recreate.
     */
    var currentThemeId = 0
    @JvmField var newIntentReceived: Boolean = false
    /**
     * Read once in onCreate from pages_close_drawer_on_pause.
     */
    @JvmField var closeDrawerOnPause = false
    /**
     * Refreshed from pages_lock_desktop on every resume, and consulted by startEditing and
     * isLocked.
     */
    @JvmField var lockDesktop = false
    /**
     * The first access, in onCreate, builds the view and adds it to the root as a 48dp button.
     */
    val iconView: ImageView
        get() = this.iconViewLazy.value as ImageView
    var modelHolder: ModelHolder? = null
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Registered in onCreate and unregistered in onDestroy, so it follows every preference change
     * while the activity exists.
     */
    val prefChangeListener = PreferenceChangeListener(this, 2.toByte())
    val activityHelper = ActivityHelper(this)
    val promptDialog = LazyValue(LazyViewFactory(this, 0.toByte()))
    val proDialog = LazyValue(LazyViewFactory(this, 1.toByte()))
    val dockContainerLazy = LazyValue(LazyViewFactory(this, 2.toByte()))
    /**
     * Registered for package add, remove and change broadcasts in onCreate, and unregistered in
     * onDestroy.
     */
    val packageReceiver = EventReceiver(this, 7.toByte())
    val iconViewLazy = LazyValue(LazyViewFactory(this, 3.toByte()))
    @JvmField val backToZeroAnimator = LazyValue(LazyViewFactory(this, 4.toByte()))
    @JvmField val backToFullAnimator = LazyValue(LazyViewFactory(this, 5.toByte()))
    // The list of the edit bar's icon-pack mode, made when the panel opens (LauncherTask2 label 12).
    @JvmField var iconPackAdapter: IconPackAdapter? = null
    // The panel over the dock that holds that list; hidden until the mode opens it.
    val iconPackPanel: View by lazy {
        // The panel is inflated without attaching, then added with bottom-gravity params, so it
        // spans the width and sits over the dock. The lazy block runs once, so it is added only
        // once.
        val root = rootView as ViewGroup
        layoutInflater.inflate(R.layout.icon_pack_panel, root, false).also {
            it.visibility = View.GONE
            root.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
    }

    // The edit bar opened its icon-pack mode: the panel lists the packs.
    fun showIconPackPanel() {
        BitmapUtils.launch(ScopeProvider.lifecycleScope(this), null, 0, LauncherTask2(this, null, 12.toByte()), 3)
    }

    // The panel's back row: the panel closes and the pages leave edit mode.
    fun onIconPackBackPressed() {
        // The panel is hidden first, then edit mode and the edit bar are turned off without
        // animation flags set.
        iconPackPanel.visibility = View.GONE
        workspace.setEditMode(false)
        workspace.editBar.setShown(false, false)
    }
    @JvmField val backProgressTarget = BackProgressTarget(this)
    @JvmField var iconShapeJob: BackgroundJob? = null
    var pendingJob: BackgroundJob? = null
    @JvmField var observerHandle: BackgroundJob? = null
    /**
     * Holds at most one deferred launch; a second locked launch replaces it. A cancelled unlock
     * leaves it in place until it is replaced.
     */
    var pendingAction: Runnable? = null
    var hasPendingFlag: Boolean = false

    @JvmField var wasBound: Boolean = false

    /**
     * Maps status_bar_icon_color to a mode and the mode to dark or light icons. For example,
     * "status_bar_dark" gives mode 3, darkIcons true, and updateUiState(0, 5). Called from
     * onCreate and at the end of each onResume, so a changed setting applies on return.
     */
    fun applyStatusBarStyle() {
        val iconColor =
            PrefsProvider.getInstance().preferences.getString("status_bar_icon_color", "status_bar_auto")
        // Unknown values are removed and handled like the automatic mode
        val colorMode = when (iconColor) {
            "status_bar_light" -> 2
            "status_bar_dark" -> 3
            "status_bar_auto" -> 1
            else -> {
                // commit = true writes synchronously, so the key is gone before this method
                // returns.
                PrefsProvider.getInstance().preferences.edit(commit = true) {
                    this.remove("status_bar_icon_color")
                }
                1
            }
        }

        var darkIcons: Boolean
        when (colorMode) {
            2 -> darkIcons = false
            3 -> darkIcons = true
            1 -> {
                // In automatic mode the theme attribute decides first; only when it is false does
                // ConfigHelper's supportsDarkText get a say.
                darkIcons = AssistantLauncher.getAttrBoolean(this, R.attr.isWorkspaceDarkText)
                if (!darkIcons) {
                    darkIcons = ConfigHelper.getInstance(this).supportsDarkText
                }
            }
            else -> throw IllegalStateError(7.toByte())
        }

        this.getSystemUiController().updateUiState(0, if (darkIcons) 5 else 10)
    }


    /**
     * Picks the accent from the theme and a dark or white background resource by the current dark
     * mode, then hands both to the listener that runs when the dialog shows. Call it before
     * show(), as onCreate does.
     */
    fun tintDialogOnShow(dialog: LauncherDialog) {
        val accentColor = AssistantLauncher.getAttrColor(this, R.attr.colorAccent)
        val backgroundColor = if (DynamicThemeColors.isDarkMode(this))
            R.color.md_dark_background_color
        else
            android.R.color.white
        dialog.setOnShowListener(DialogShowListener(dialog, accentColor, this, backgroundColor))
    }

    /**
     * Two paths, chosen by ConfigFlags.isEnabled. When it is set, only the reset_after_restart
     * flag is cleared. Otherwise the promo keys are cleared, and, if the flag was set, every key
     * in prefDefaults is restored, custom fonts are removed, and the model reloads when a hide set
     * changed.
     */
    fun resetAfterRestart() {
        if (ConfigFlags.isEnabled.value as Boolean) {
            if (PrefsProvider.getInstance().preferences.getBoolean("reset_after_restart", false)) {
                PrefsProvider.getInstance().preferences.edit(commit = true) {
                    this.putBoolean("reset_after_restart", false)
                }
                return
            }
        } else {
            // The purchase dialog queued for the next resume is dropped on this path.
            pendingDialogKeys.remove("show_purchase_dialog")

            val prefs = PrefsProvider.getInstance()

            val resetAfterRestart = prefs.preferences.getBoolean("reset_after_restart", false)
            if (resetAfterRestart) {
                LockedAppChecker.reset()
            }

            // True when any of the three keys exists, and only then is the editor opened. The
            // presence of review_later or has_shown_pro_dialog alone just removes those two keys.
            val showPromo = resetAfterRestart
                    || prefs.preferences.contains("review_later")
                    || prefs.preferences.contains("has_shown_pro_dialog")

            // Stays empty unless the full reset runs, so the reload check below fails on the
            // promo-only path.
            var resetKeys: Collection<String> = emptySet()

            if (showPromo) {
                prefs.preferences.edit(commit = true) {
                    this.remove("review_later")
                    this.remove("has_shown_pro_dialog")
                    if (resetAfterRestart) {
                        // Reads go to the stored preferences, not the editor, so each comparison
                        // sees the values from before this commit.
                        val default = prefs.preferences
                        val changedKeys = HashSet<String>()
                        resetKeys = changedKeys

                        // Each key is written only when its stored value differs from its default,
                        // and only written or removed keys are recorded in changedKeys. A key
                        // stored as a different type than its default would make the typed getter
                        // throw.
                        prefDefaults.entries.forEach { (key, value) ->
                            when (value) {
                                null -> {
                                    if (default.contains(key)) {
                                        this.remove(key)
                                        changedKeys.add(key)
                                    }
                                }
                                is String -> {
                                    val actValue = default.getString(key, value)
                                    if (key == "pref_double_tap_action") { // An empty value is kept
                                        // Example: "none" is reset to "lock_screen", but a stored
                                        // "" survives the reset.
                                        if (actValue != value && actValue != "") {
                                            this.putString(key, value)
                                            changedKeys.add(key)
                                        }
                                    } else if (actValue != value) {
                                        this.putString(key, value)
                                        changedKeys.add(key)
                                    }
                                }
                                is Boolean -> {
                                    val actValue = default.getBoolean(key, value)
                                    if (actValue != value) {
                                        this.putBoolean(key, value)
                                        changedKeys.add(key)
                                    }
                                }
                                is Int -> {
                                    val actValue = default.getInt(key, value)
                                    if (actValue != value) {
                                        this.putInt(key, value.toInt())
                                        changedKeys.add(key)
                                    }
                                }
                                is Float -> {
                                    val actValue = default.getFloat(key, value)
                                    if (actValue != value) {
                                        this.putFloat(key, value.toFloat())
                                        changedKeys.add(key)
                                    }
                                }
                                is Set<*> -> {
                                    // Sets compare by content, so an empty stored set against an
                                    // empty default is left unwritten.
                                    val actValue =
                                        default.getStringSet(key, value as Set<String>)
                                    if (actValue != value) {
                                        this.putStringSet(
                                            key,
                                            value
                                        )
                                        changedKeys.add(key)
                                    }
                                }
                                else -> null
                            }
                        }

                        // Drop custom fonts and bump their ids so they get reloaded
                        val context = applicationContext
                        val fontPrefs = prefs.preferences
                        // delete() returns false when the file is absent, and then that font's id
                        // is left as it is.
                        val deletedPrimary = File(context.filesDir, "primary_font.ttf").delete()
                        val deletedSecondary = File(context.filesDir, "secondary_font.ttf").delete()
                        val deletedSmartspace = File(context.filesDir, "smartspace_font.ttf").delete()
                        // All five cached typefaces are cleared, even when no file was deleted.
                        FontLoader.primaryTypeface = null
                        FontLoader.secondaryTypeface = null
                        FontLoader.smartspaceTypeface = null
                        FontLoader.customTypeface = null
                        FontLoader.secondaryMediumTypeface = null
                        if (deletedPrimary) {
                            // The old id is read from the stored prefs: id 3 with a deleted file
                            // becomes 4, and a missing id becomes 1.
                            this.putInt("primary_font_id", fontPrefs.getInt("primary_font_id", 0) + 1)
                        }
                        if (deletedSecondary) {
                            this.putInt("secondary_font_id", fontPrefs.getInt("secondary_font_id", 0) + 1)
                        }
                        if (deletedSmartspace) {
                            this.putInt("smartspace_font_id", fontPrefs.getInt("smartspace_font_id", 0) + 1)
                        }

                        // Cleared inside the same commit, so the reset does not run again on the
                        // next onCreate.
                        this.putBoolean("reset_after_restart", false)
                    }
                }
            }

            // A model reload is forced only when a hide set actually changed. The commit above has
            // already finished, so the new sets are stored before the reload starts.
            if (resetAfterRestart
                && (resetKeys.contains("all_apps_hide") || resetKeys.contains("all_dashboards_hide"))) {
                val themeManager = ThemeManager.getInstanceOrNull()
                themeManager?.model?.forceReload(-1)
            }
        }
    }

    /**
     * Promo UI may show only while resumed, ready, and not already showing the desktop-lock
     * prompt.
     */
    override fun canShowPromo(): Boolean {
        return (!isPaused
                && this.isReady()
                && !(promptDialog.value as LauncherDialog).isShowing)
    }

    /**
     * An unlocked app launches at once. A locked one starts the unlock screen, and the launch runs
     * from onActivityResult only after an OK result. The deferred runnable unlocks the component
     * before running the launch.
     */
    override fun launchWithPermissionCheck(name: ComponentName, action: Runnable) {
        if (!LockedAppChecker.isLocked(this, name)) {
            action.run()
        } else {
            // Unlocked, the package opens without asking for its timeout.
            pendingAction = Runnable { LockedAppChecker.unlock(name); action.run() }
            // 420 is the request code that onActivityResult matches to run pendingAction.
            startActivityForResult(Conversions.createUnlockIntent(this, name), 420)
        }
    }

    /** On a locked desktop (pages_lock_desktop, taken on resume) the prompt asks to unlock before the pages change. */
    override fun startEditing(): Boolean {
        // Returns false while locked so the caller does not enter editing, and shows the prompt at
        // the same moment.
        if (lockDesktop) (promptDialog.value as LauncherDialog).show()
        return !lockDesktop
    }

    /** The desktop is locked as the prompt decided: the setting taken on resume, until Unlock. */
    override fun isLocked() = lockDesktop

    /**
     * Passes the three flags to stateHolder in the same order.
     */
    override fun setFlags(first: Boolean, second: Boolean, third: Boolean) {
        stateHolder.update(first, second, third)
    }

    /**
     * Called from refreshLayout. It sets the dock's visibility, then rebuilds at most one search
     * container inside it.
     */
    fun updateDockSearchBar() {
        this.hotseatView.visibility =
            if (PrefsProvider.getInstance().preferences.getBoolean("pages_enable_dock", true)) View.VISIBLE else View.GONE

        // Any existing search container is removed; in a vertical bar layout the dock gets none.
        this.hotseatView.findViewById<View>(R.id.search_container_workspace)?.let {
            // Both possible containers are removed first, so repeated calls never stack a second
            // bar.
            this.hotseatView.removeView(it)
        }
        this.hotseatView.findViewById<View>(R.id.search_container_hotseat_google)?.let {
            this.hotseatView.removeView(it)
        }
        // In a vertical bar layout the dock stays without a search container after the removals.
        if (!this.deviceProfile.isVerticalBarLayout()) {
            // The smartspace variant takes precedence; the plain dock search bar is inflated only
            // when smartspace in the dock is off and pref_show_dock_search_bar is on (default on).
            if (PrefsProvider.getInstance().preferences.getBoolean("pref_show_smartspace_in_dock", false)) {
                this.layoutInflater.inflate(
                    R.layout.search_container_hotseat_google,
                    this.hotseatView,
                    true
                )
            } else {
                if (PrefsProvider.getInstance().preferences.getBoolean("pref_show_dock_search_bar", true)) {
                    this.layoutInflater.inflate(
                        R.layout.search_container_hotseat,
                        this.hotseatView,
                        true
                    )
                }
            }
        }
    }

    val dockContainer: ViewGroup
        get() = this.dockContainerLazy.value as ViewGroup

    /**
     * Returns true only for the set-wallpaper action, which runs at once with no lock check. Every
     * other intent runs through the lock check when a component resolves, or directly when none
     * does, and returns false.
     */
    override fun handleIntent(view: View, intent: Intent, itemInfo: LauncherItem?): Boolean {
        val launchAction = MultiTaskRunnable(this, view, intent, itemInfo, 2.toByte())

        when (intent.action) {
            Intent.ACTION_SET_WALLPAPER -> {
                launchAction.run()
                return true
            }
        }

        // Sources are tried in order: linkId extra, item target, intent component, intent package.
        // A present linkId wins even when it fails to parse, and then the later sources are not
        // consulted.
        val componentName = when {
            intent.extras?.getString("linkId") != null -> {
                val parts = StringUtils2.split(
                    intent.extras!!.getString("linkId")!!,
                    "#"
                )
                // Example: "abc#com.example/.Main" splits into two parts and yields
                // com.example/.Main. A value with no '#' or with two of them gives null, and the
                // launch runs unchecked.
                if (parts.size == 2) ComponentName.unflattenFromString(parts[1]) else null
            }
            itemInfo?.getTargetComponent() != null -> itemInfo.getTargetComponent()
            intent.component != null -> intent.component
            // With only a package set, the component is built with the class name ".", so the lock
            // check sees that package.
            intent.`package` != null -> ComponentName(intent.`package`!!, ".")
            else -> null
        }

        if (componentName != null) {
            launchWithPermissionCheck(componentName, launchAction)
        } else {
            launchAction.run()
        }

        return false
    }

    /**
     * The base layout refresh runs first, and then the dock bar is rebuilt before the dock state
     * and colors are reapplied.
     */
    override fun refreshLayout() {
        super.refreshLayout()
        updateDockSearchBar()
        refreshDockState()
        applyColors()
    }

    /**
     * Only an OK result for request 420 runs the deferred launch. It is cleared after running, so
     * it cannot run twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 420 && resultCode == Activity.RESULT_OK) {
            pendingAction?.run()
            pendingAction = null
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }


    /**
     * The theme id is recomputed on each configuration change, and the activity recreates only
     * when an id was already set and the new one differs.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        val themeId = isWallpaperSetAllowed(ConfigHelper.getInstance(this))
        if (currentThemeId != 0 && currentThemeId != themeId) {
            currentThemeId = themeId
            recreate()
        }
    }

    /**
     * The null check on the overlay means a later attach keeps the client made on the first one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The overlay (-1 screen) client and its flags are set once the window is attached, so the
        // client sends the window's layout to the overlay service it binds.
        if (activityHelper.overlay == null
            && PrefsProvider.getInstance().preferences.getBoolean("pref_enable_minus_one", true)
        ) {
            val flags = hype.PersistentFlags(this)
            // Option bit 1: the overlay is enabled.
            val client = hype.OverlayClient(this, flags, hype.LauncherParams(1))
            activityHelper.flagState = flags
            activityHelper.overlay = client
            overlayCallbacks = hype.OverlayCallbacks().also { it.clientHolder.client = client }
            // From now on each resume reaches the client.
            observerRegistry.register(hype.LauncherSearchState(activityHelper))
        }
    }

    /**
     * The reset runs before super.onCreate, and both the listener and the status bar style are set
     * up before it. A set reset flag triggers resetAfterRestart only when ConfigFlags is enabled
     * or the environment check fails. Otherwise the flag stays set for a later start.
     */
    override fun onCreate(bundle: Bundle?) {
        if (PrefsProvider.getInstance().preferences.getBoolean("reset_after_restart", false)) {
            val flag = ConfigFlags.isEnabled.value as Boolean

            if ((flag || !EnvironmentChecks.isValid())) {
                this.resetAfterRestart()
            }
        }

        PrefsProvider.getInstance().preferences.registerOnSharedPreferenceChangeListener(
            this.prefChangeListener
        )

        // This stores the baseline that onResume and onConfigurationChanged compare against.
        currentThemeId = isWallpaperSetAllowed(ConfigHelper.getInstance(this))
        // pages_show_app_drawer_icon defaults to false, so the drawer icon is hidden unless it is
        // turned on.
        LauncherFlags.hideAppDrawerIcon = !PrefsProvider.getInstance()
            .preferences
            .getBoolean("pages_show_app_drawer_icon", false)
        // The workspace search shows when either smartspace or the workspace search bar preference
        // is on.
        LauncherFlags.showWorkspaceSearch =
            PrefsProvider.getInstance().preferences.getBoolean("pref_smartspace", false)
                    || PrefsProvider.getInstance().preferences.getBoolean("pref_show_workspace_search_bar", false)

        this.applyStatusBarStyle()

        this.closeDrawerOnPause =
            PrefsProvider.getInstance().preferences.getBoolean("pages_close_drawer_on_pause", false)

        super.onCreate(bundle)
        // Long-click broadcasts from the search app start their drags on this launcher.
        projekt.launcher.providers.google.LongClickReceiver.launcherRef = java.lang.ref.WeakReference(this)
        // The page indicator's button: a tap makes the page shown the default.
        iconView.setOnClickListener(hype.ClickActionListener(this, 2.toByte()))
        // Converts 48dp to pixels and truncates: a density of 2.75 gives 132 px.
        val buttonSize = (48 * resources.displayMetrics.density).toInt()
        (rootView as ViewGroup).addView(iconView, android.widget.FrameLayout.LayoutParams(buttonSize, buttonSize,
            android.view.Gravity.CENTER_HORIZONTAL or android.view.Gravity.BOTTOM))

        // A SecurityException from reportFullyDrawn is swallowed, so creation continues.
        try {
            this.reportFullyDrawn()
        } catch (ignored: SecurityException) {
        }

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED)
        filter.addDataScheme("package")
        // The "package" data scheme is needed for the package broadcasts to match this filter.
        this.registerReceiver(this.packageReceiver, filter)

        // Show a dialog if the installed companion app is older than required
        if (PrefsProvider.getInstance().preferences.getBoolean("pref_enable_minus_one", true)
            && PlatformUtilities.isPackageInstalled(this.packageManager, "projekt.hyperion.dock")
        ) {
            val packageManager = this.packageManager
            // If the package disappears between the install check and the lookup, versionCode
            // stays 1, which makes the dialog show whenever the required version is above 1.
            var versionCode = 1
            try {
                versionCode = packageManager.getPackageInfo("projekt.hyperion.dock", 0).versionCode
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
            // The dialog shows only when the installed version is below the version code in
            // resources, themed dark or light to match the main color.
            if (versionCode < this.resources.getInteger(R.integer.google_companion_version_code)) {
                val themeRes = if (AssistantLauncher.getAttrBoolean(this, R.attr.isMainColorDark))
                    R.style.Theme_AppCompat_Dialog_Alert
                else
                    R.style.Theme_AppCompat_Light_Dialog_Alert
                val builder = AlertDialogBuilder(ContextThemeWrapper(this, themeRes))
                builder.setTitle(R.string.google_companion_version_check_title)
                builder.setMessage(R.string.google_companion_version_check_msg)
                builder.setPositiveButton(
                    R.string.google_companion_dialog_button,
                    DialogActionListener(this, 3.toByte())
                )
                builder.configure()
                val dialog = builder.create()
                tintDialogOnShow(dialog)
                dialog.show()
            }
        }

        // LauncherStartup.start runs only for startup mode 3.
        if (PrefsProvider.getInstance().getStartupMode() == 3) {
            LauncherStartup.start(this)
        }

        // The setup job runs in the activity's lifecycle scope, so it ends with the activity.
        BitmapUtils.launch(
            ScopeProvider.lifecycleScope(this),
            null,
            0,
            LauncherSetupJob(this, null, 0.toByte()),
            3
        )

        // The listeners list is cast to ArrayList<Any?> to append the adapter.
        val controller = this.appsController
        val listenerAdapter = ListenerAdapter(this)
        (controller.listeners as ArrayList<Any?>).add(listenerAdapter)

        this.observerRegistry.register(
            LauncherLifecycleObserver(this)
        )

        // The back callback is tied to this activity as its lifecycle owner.
        this.getBackDispatcher().addCallback(this,
            LauncherBackCallback(this)
        )

        // The intro starts while pref_first_start is unset or true; this method never clears it.
        // REORDER_TO_FRONT brings an existing intro to the front instead of stacking a new one.
        if (PrefsProvider.getInstance().preferences.getBoolean("pref_first_start", true)) {
            val introIntent = Intent(this, IntroActivity::class.java).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            this.startActivity(introIntent)
        }
    }

    /**
     * A WorkManager worker that runs ReloadThemedIconLambda on the background dispatcher,
     * suspending until it finishes, and then returns WorkOutcome as its result.
     */
    class ReloadThemedIcon(
        @JvmField val appContext: Context,
        parameters: WorkerParameters
    ) : CoroutineWorker(appContext, parameters) {

        override suspend fun doWork(): ListenableWorker.Result {
            withContext(DispatcherProvider.background, ReloadThemedIconLambda(this, null))
            return WorkOutcome()
        }
    }

    /**
     * Undoes what onCreate registered, then cancels the observer job and clears it before
     * super.onDestroy.
     */
    override fun onDestroy() {
        PrefsProvider.getInstance().preferences.unregisterOnSharedPreferenceChangeListener(
            this.prefChangeListener
        )
        this.observerHandle?.cancel(null)
        this.observerHandle = null

        this.unregisterReceiver(this.packageReceiver)

        super.onDestroy()
    }

    /**
     * The flag is set before the base handling runs, and this class never resets it.
     */
    override fun onNewIntent(intent: Intent?) {
        newIntentReceived = true
        super.onNewIntent(intent)
    }

    /**
     * Each resume refreshes the desktop lock, checks the theme, shows any pending pro dialog, and
     * reapplies the status bar style.
     */
    override fun onResume() {
        super.onResume()

        lockDesktop = PrefsProvider.getInstance().preferences.getBoolean("pages_lock_desktop", false)

        val themeId = isWallpaperSetAllowed(ConfigHelper.getInstance(this))
        // When the theme changed, the activity recreates and returns early. pendingDialogKeys is
        // then left uncleared, and because it is static the next resume still sees it.
        if (currentThemeId != 0 && currentThemeId != themeId) {
            currentThemeId = themeId
            recreate()
            return
        } else {
            // The pro dialog shows only when the purchase key is pending and has_shown_pro_dialog
            // is still false.
            if (pendingDialogKeys.isNotEmpty() && pendingDialogKeys.contains(
                    "show_purchase_dialog"
                )
                && !PrefsProvider.getInstance().preferences.getBoolean("has_shown_pro_dialog", false)
            ) {
                (proDialog.value as LauncherDialog).show()
            }

            // The set is cleared even when no dialog was shown, so each queued key is used by at
            // most one resume.
            pendingDialogKeys.clear()
        }

        // The purchase task runs on the background context in the lifecycle scope only when
        // shouldStartSetupJob allows it.
        if (shouldStartSetupJob()) {
            BitmapUtils.launch(
                ScopeProvider.lifecycleScope(this),
                DimensionConstants.backgroundContext,
                0,
                PurchaseTask(2.toByte()),
                2
            )
        }

        // The workspace is resumed only when the NORMAL key is present.
        if (this.hasKey(ComponentKeys.NORMAL)) this.workspace.onResume()

        // review_later is reset with an asynchronous edit, then the pro dialog shows once for that
        // request.
        if (PrefsProvider.getInstance().preferences.getBoolean("review_later", false)) {
            PrefsProvider.getInstance().preferences.edit {
                this.putBoolean("review_later", false)
            }
            (proDialog.value as LauncherDialog).show()
        }

        this.applyStatusBarStyle()
    }

    /**
     * The theme model reloads before the base recreate, on every recreate path, including the one
     * from onResume and the one from onConfigurationChanged.
     */
    override fun recreate() {
        ThemeManager.getInstance(this).model.forceReload(-1)
        super.recreate()
    }
}
