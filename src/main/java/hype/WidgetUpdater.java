package hype;

import android.app.ActivityThread;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.List;

public final class WidgetUpdater {
    private WidgetUpdater() {
    }

    /**
     * Asks every widget provider that has widgets placed to refresh them, as after the network
     * came back. A null context does nothing.
     */
    public static void update(Context context) {
        if (context == null) {
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        List providers = manager.getInstalledProviders();
        for (int i = 0; i < providers.size(); i++) {
            AppWidgetProviderInfo info = (AppWidgetProviderInfo) providers.get(i);
            int[] ids = manager.getAppWidgetIds(info.provider);
            if (ids == null || ids.length == 0) {
                continue;
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.setComponent(info.provider);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            try {
                context.sendBroadcast(intent);
            } catch (SecurityException e) {
                // A provider that refuses outside broadcasts keeps its own schedule.
            }
        }
    }

    /**
     * Result codes are compared as they come.
     */
    public static int normalizeCode(int code) {
        return code;
    }

    /**
     * Whether the system is in night mode, read from the application's configuration. The
     * composer argument is not needed for that.
     */
    public static boolean resolve(UpdateRequest composer) {
        Context app = ActivityThread.currentApplication();
        Configuration configuration = app != null
                ? app.getResources().getConfiguration()
                : Resources.getSystem().getConfiguration();
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
