package hype;

import android.app.Activity;

import java.util.Collections;

import projekt.launcher.R;

/**
 * The launch statistics screen ("launch_stats"), which the tree holds as its coroutine body
 * (AppLaunchStats) only: a row at the root opens it; opened, AppLaunchStats id 0 builds the
 * report of a new SuggestionStats; the screen shows the report as it grows, and its button
 * exports and shares it (LauncherTask2 label 9).
 */
public final class LaunchStatsSettings {
    public static final String ROUTE = "launch_stats";

    private LaunchStatsSettings() {
    }

    /** The root row: a screen with no route of its own, so it shows at the root only. */
    public static SettingsScreenData entries(Activity activity) {
        String title = activity.getString(R.string.launch_stats_title);
        return new SettingsScreenData(null, Collections.singletonList(title), Collections.singletonList(
                new NavigationItem(title, null, null, false, ROUTE, 6)), false);
    }

    /** The screen's model, its report started (the screen's effect when it opens). */
    public static SuggestionStats open() {
        SuggestionStats stats = new SuggestionStats();
        Closer.launch(ScopeSupport.scopeOf(stats), null, 0, new AppLaunchStats(stats, null, (byte) 0), 3);
        return stats;
    }

    /** Composes the screen, if it is the settings' route. */
    public static void compose(SettingsContent settings, ActionRequest request) {
        if (!ROUTE.equals(settings.route)) {
            return;
        }
        SuggestionStats stats = settings.launchStats;
        String report = (String) FlowStates.collectAsState(stats.log, request).getValue();
        TextComposables.Text(report, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, request, 0, 0, 0);
        ForegroundInfoProvider export = () -> Closer.launch(ScopeSupport.scopeOf(stats), null, 0,
                new LauncherTask2(settings.activity, stats, null, (byte) 9), 3);
        ActionRunner.render(export, null, true, null, null, null, null, request, 0, 0);
    }
}
