package hype;

import java.util.ArrayList;

// Keeps the widget views to refresh together.
public final class WidgetBinder {
    public final ArrayList<WidgetListener> widgets = new ArrayList<>();

    /** Asks the user to allow the launcher to bind the widget; the result comes back with the request code. */
    public static void startBindFlow(android.app.Activity activity, int appWidgetId, android.appwidget.AppWidgetProviderInfo info, int requestCode) {
        activity.startActivityForResult(new android.content.Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_BIND)
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider)
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, info.getProfile()), requestCode);
    }
}
