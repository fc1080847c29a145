package hype;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The root composable of SettingsActivity. It provides the context and the preferences to the
 * settings screens, composes the screen at the current route (all screens at the root, none for a route no screen has) item by
 * item, and is the click handler of every item: a switch writes its preference, a navigation item
 * opens its screen (navigation.run() goes back), a colour item offers its colours, a slider
 * item's slider writes its value. Locked items do nothing while the unlock is not owned.
 */
public final class SettingsContent implements Function2<Object, Object, Object>, ItemClickHandler {
    public final boolean integrationMode;
    public final boolean launchSmartspaceSettings;
    public final Activity activity;
    public final boolean firstRun;

    // The route of the screen shown; null is the root.
    public String route;
    // The back stack of routes; the screen follows its current route.
    public final PageController navigation;
    public ThemePreferences preferences;
    // The screens and items of the last composition.
    public final List<SettingsScreenData> screens = new ArrayList<>();
    public final List<SettingsItem> items = new ArrayList<>();

    public SettingsContent(boolean integrationMode, boolean launchSmartspaceSettings, Activity activity,
            boolean firstRun) {
        this.integrationMode = integrationMode;
        this.launchSmartspaceSettings = launchSmartspaceSettings;
        this.activity = activity;
        this.firstRun = firstRun;
        this.navigation = new PageController(null);
        // A new route composes the screen again; back goes up while there is a screen to go back to.
        navigation.listeners.add(() -> {
            route = navigation.currentRoute();
            if (route != null && route.startsWith(SELECTION)) {
                loadSelection();
            }
            if (LaunchStatsSettings.ROUTE.equals(route)) {
                launchStats = LaunchStatsSettings.open();
            }
            if (composer != null && composer.recompose != null) {
                composer.recompose.run();
            }
        });
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).backDispatcher.addCallback(activity, navigation.toggle);
        }
        // The start screen, as the first composition's effect picks it (it does not suspend).
        new FeatureFlagsLambda(integrationMode, navigation, launchSmartspaceSettings).invoke(null,
                new kotlin.coroutines.Continuation<Object>() {
                    @Override
                    public kotlin.coroutines.CoroutineContext getContext() {
                        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object result) {
                    }
                });
    }

    private static final String SELECTION = "app_selection/";
    // The gesture keys the launcher reads (ProjektLauncher.prefDefaults), in gesture_titles' order.
    private static final String[] GESTURES = {"pref_double_tap_action", "pref_two_finger_double_tap_action",
            "pref_swipe_up_action", "pref_two_finger_swipe_up_action", "pref_swipe_down_action",
            "pref_two_finger_swipe_down_action"};
    // The open app selection's list, as LauncherTask2 loads it.
    private AppSelectionModel selection;
    // The open launch statistics screen's model.
    public SuggestionStats launchStats;
    // The drawer's folders and tabs editors.
    private final DrawerFolderSettings drawerFolders = new DrawerFolderSettings(this);

    private void loadSelection() {
        java.util.Set<String> set = PrefsProvider.getInstance().prefs.getStringSet(route.substring(SELECTION.length()),
                java.util.Collections.emptySet());
        selection = new AppSelectionModel(component -> set.contains(component.flattenToString()));
        new LauncherTask2(selection, activity, null, (byte) 7).invokeSuspend(UnitValue.INSTANCE);
    }

    /** An app's row in an app selection: its title, checked or not; its key is the flattened component. */
    public static final class AppItem extends SettingsItem {
        public final ShortcutRequest app;
        public final boolean checked;

        AppItem(ShortcutRequest app, boolean checked) {
            super(app.title, true, true, false);
            this.app = app;
            this.checked = checked;
        }

        @Override
        public String getKey() {
            return app.componentName.flattenToString();
        }
    }

    // The composer of the last composition.
    private ActionRequest composer;

    @Override
    public Object invoke(Object composer, Object changed) {
        ActionRequest request = (ActionRequest) composer;
        int flags = (Integer) changed;
        if (!request.shouldRun(flags & 1, (flags & 3) != 2)) {
            request.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        compose(request);
        return UnitValue.INSTANCE;
    }

    private void compose(ActionRequest request) {
        composer = request;
        AndroidLocals.provideContext(request, activity);
        if (preferences == null) {
            preferences = new ThemePreferences(PrefsProvider.getPrefs().prefs);
        }
        request.provideLocal(PreferenceLocals.preferences, preferences);
        // Opened by Sesame to configure the integration: the caller is told it succeeded.
        if (integrationMode) {
            activity.setResult(Activity.RESULT_OK);
        }
        screens.clear();
        screens.add(ComposeUtilsKt.colorsScreen(request));
        screens.add(ComposeUtilsKt.drawerFoldersScreen(request));
        screens.add(FileSettings.entries(activity));
        screens.add(LaunchStatsSettings.entries(activity));
        screens.addAll(AreaSettings.screens(activity, route));
        items.clear();
        SettingsScreenData shown = screenAt(route);
        for (SettingsScreenData screen : screens) {
            if (route == null || shown == screen) {
                for (Object entry : screen.contents) {
                    if (entry instanceof ItemGroup) {
                        for (Object item : ((ItemGroup) entry).items) {
                            composeItem((SettingsItem) item, request);
                        }
                    } else if (entry instanceof SettingsItem) {
                        composeItem((SettingsItem) entry, request);
                    }
                }
            }
        }
        // The app lock at the root: its switch takes the biometric check's result through BiometricTask, which
        // stores it (on), or asks first and stores the OK (off).
        if (route == null) {
            StoredPref lock = new StoredPref(PrefsProvider.getPrefs().prefs, "fingerprint_lock", false);
            ThemeSheet lockState = new ThemeSheet(lock);
            int code = activity.getSystemService(android.hardware.biometrics.BiometricManager.class)
                    .canAuthenticate(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK);
            composeItem(new SwitchItem(new Preference(lock), activity.getString(projekt.launcher.R.string.pref_biometrics),
                    null, false, false, false, new BiometricTask(code, activity, (BaseActivity) activity,
                            lockState, lockState), 252), request);
            // How long an unlocked app opens without asking again, in ms; -1 asks every time.
            java.util.Map timeouts = new java.util.LinkedHashMap();
            timeouts.put("-1", new ThemeOption(activity.getString(projekt.launcher.R.string.lock_timeout_always)));
            for (int minutes : new int[] {1, 5, 30}) {
                timeouts.put(String.valueOf(minutes * 60000L),
                        new ThemeOption(activity.getString(projekt.launcher.R.string.lock_timeout_minutes, minutes)));
            }
            composeItem(new HeaderItem(new ThemeSheet(new StoredPref(lock.prefs, "fingerprint_lock_timeout", "-1")),
                    activity.getString(projekt.launcher.R.string.lock_timeout_title), "%s", false, false, false, null,
                    timeouts, 248), request);
        }
        // The app selections: hidden apps (all_apps_hide) and locked apps (locked_apps), each app checked into its key's set.
        if (route == null) {
            composeItem(new NavigationItem(activity.getString(projekt.launcher.R.string.hidden_apps_title), null, null,
                    false, SELECTION + "all_apps_hide", 60), request);
            composeItem(new NavigationItem(activity.getString(projekt.launcher.R.string.locked_apps_title), null, null,
                    false, SELECTION + "locked_apps", 60), request);
        } else if (route.startsWith(SELECTION)) {
            for (Object entry : ((AppListState) selection.uiState.getValue()).shortcuts.entrySet()) {
                java.util.Map.Entry app = (java.util.Map.Entry) entry;
                composeItem(new AppItem((ShortcutRequest) app.getKey(), (Boolean) app.getValue()), request);
            }
        }
        // The gestures at the root: each key's row (DeviceUtils.GestureActionTitle) names its action and holds its
        // action picker (ShortcutRenderer's tabs: an app, a shortcut, an action); the one picked is stored under the key.
        android.content.SharedPreferences prefs = PrefsProvider.getInstance().prefs;
        String[] titles = activity.getResources().getStringArray(projekt.launcher.R.array.gesture_titles);
        for (int i = 0; i < GESTURES.length && route == null; i++) {
            String key = GESTURES[i];
            ContentBlock onPicked = choice -> {
                Object value = choice instanceof kotlin.Pair ? ((kotlin.Pair) choice).getFirst()
                        : choice instanceof BundlePair ? ((BundlePair) choice).kind : choice;
                prefs.edit().putString(key, String.valueOf(value)).apply();
                return UnitValue.INSTANCE;
            };
            DeviceUtils.GestureActionTitle(new ActionItem(titles[i], null, java.util.Collections.emptySet()),
                    prefs.getString(key, (String) projekt.launcher.ProjektLauncher.prefDefaults.get(key)), onPicked,
                    request, 0);
        }
        // The theme screen, which the tree holds as its rows only.
        if ("colors_theme".equals(route)) {
            ApplicationHelper theme = PrefsProvider.getApplicationHelper();
            for (byte kind = 0; kind < 3; kind++) {
                new ThemeOptionHandler(theme, this, kind).invoke(null, request, 0);
            }
            new ComposeLambdaFunction(new ThemeSheet(theme.themeMode), activity, this, (byte) 6).invoke(null, request, 0);
            // Under the colour mode, the seed colours of the mode (none when following the system).
            new SettingsContentLambda(new ThemeSheet(theme.themeMode), theme, (byte) 1).invoke(null, request, 0);
            // The palette bar: the theme palette's three accents, loaded again when the theme's accents change.
            request.provideLocal(ThemeLocals.LOCAL_SEGMENT_RESOURCES, SegmentResources.THEME);
            IconComposables.RenderSegmentedBar(0, request);
        }
        FileSettings.compose(this, request);
        drawerFolders.compose(request);
        LaunchStatsSettings.compose(this, request);
    }

    private void composeItem(SettingsItem item, ActionRequest request) {
        composeItem(item, this, request);
    }

    // An item of the open screen, whose taps go to onClick.
    void composeItem(SettingsItem item, ItemClickHandler onClick, ActionRequest request) {
        items.add(item);
        ComposeUtilsKt.scopedSettingsItem(item, onClick, route, request, 0);
        // A slider row holds its slider, whose value is chosen.
        if (item instanceof SliderItem) {
            SliderRange range = ((SliderItem) item).range;
            Controls.slider(((Number) ((SliderItem) item).preference.getValue()).floatValue(), value -> {
                choose(item, value);
                return UnitValue.INSTANCE;
            }, null, item.isEnabled(), kotlin.ranges.RangesKt.rangeTo((float) range.min, (float) range.max),
                    (range.max - range.min) / range.step - 1, request, 0);
        }
    }

    // The screen at route; null for the root or a route no screen here has.
    public SettingsScreenData screenAt(String route) {
        if (route != null) {
            for (SettingsScreenData screen : screens) {
                if (route.equals(screen.route)) {
                    return screen;
                }
            }
        }
        return null;
    }

    @Override
    public void onItemClick(SettingsItem item) {
        if (!item.isEnabled() || (item.isLocked() && !((Boolean) Marker.unlockState.getValue()))) {
            return;
        }
        if (item instanceof SwitchItem) {
            SwitchItem switchItem = (SwitchItem) item;
            choose(item, !((Boolean) switchItem.preference.pref.get()));
        } else if (item instanceof NavigationItem) {
            PageController.trace(navigation, ((NavigationItem) item).route);
        } else if (item instanceof AppItem) {
            // The app leaves or joins the selection's set; hidden apps reload the launcher's model.
            String key = route.substring(SELECTION.length());
            java.util.Set<String> set = new java.util.HashSet<>(
                    PrefsProvider.getInstance().prefs.getStringSet(key, java.util.Collections.emptySet()));
            if (!set.remove(item.getKey())) {
                set.add(item.getKey());
            }
            PrefsProvider.getInstance().prefs.edit().putStringSet(key, set).commit();
            if ("all_apps_hide".equals(key)) {
                LauncherHelpers.notifyUserProfiles(null);
            }
            loadSelection();
            composer.recompose.run();
        } else if (item instanceof HeaderItem) {
            // Its options in a dialog; the one tapped is chosen.
            Object[] keys = ((HeaderItem) item).options.keySet().toArray();
            CharSequence[] labels = new CharSequence[keys.length];
            for (int i = 0; i < keys.length; i++) {
                labels[i] = ((ThemeOption) ((HeaderItem) item).options.get(keys[i])).label;
            }
            new android.app.AlertDialog.Builder(activity).setTitle(item.title)
                    .setItems(labels, (dialog, which) -> choose(item, keys[which])).show();
        } else if (item instanceof ColorItem) {
            // "Follow the theme" (no colour stored: the reader's default), then the preset colours
            // of the seed-colour chooser.
            List<Integer> colors = new ArrayList<>(WallpaperColorsLambda.PRESETS);
            colors.add(0, null);
            CharSequence[] labels = new CharSequence[colors.size()];
            labels[0] = activity.getString(projekt.launcher.R.string.color_follow_theme);
            for (int i = 1; i < labels.length; i++) {
                labels[i] = String.format("#%06X", colors.get(i) & 0xFFFFFF);
            }
            new android.app.AlertDialog.Builder(activity).setTitle(item.title)
                    .setItems(labels, (dialog, which) -> choose(item, colors.get(which))).show();
        }
    }

    /**
     * A choice made on an item's row or dialog: writes it to the item's preference. A slider's
     * value is kept inside its range.
     */
    public void choose(SettingsItem item, Object value) {
        if (!item.isEnabled() || (item.isLocked() && !((Boolean) Marker.unlockState.getValue()))) {
            return;
        }
        Preference preference = null;
        if (item instanceof SwitchItem) {
            preference = ((SwitchItem) item).preference;
            Object onChange = ((SwitchItem) item).onChange;
            if (onChange instanceof ContentBlock) {
                ((ContentBlock) onChange).invoke(value);
            } else if (onChange instanceof Function1 && Boolean.FALSE.equals(((Function1) onChange).invoke(value))) {
                // The handler writes the setting itself, or holds the change back.
                preference = null;
            }
        } else if (item instanceof HeaderItem) {
            // onSelect may hold the choice back (false); the screen shows the new choice.
            ValueHandler onSelect = ((HeaderItem) item).onSelect;
            if (onSelect == null || !Boolean.FALSE.equals(onSelect.apply(value))) {
                ((HeaderItem) item).preference.setValue(value);
            }
        } else if (item instanceof ColorItem) {
            preference = ((ColorItem) item).preference;
        } else if (item instanceof SliderItem) {
            preference = ((SliderItem) item).preference;
            SliderRange range = ((SliderItem) item).range;
            value = Math.max(range.min, Math.min(range.max, ((Number) value).intValue()));
        }
        if (preference != null) {
            preference.pref.set(value);
        }
        // The open screen shows the change.
        if (composer != null && composer.recompose != null) {
            composer.recompose.run();
        }
    }
}
