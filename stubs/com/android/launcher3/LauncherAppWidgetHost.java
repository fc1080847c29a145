// Stand-in for com.android.launcher3.LauncherAppWidgetHost (upstream launcher framework): the platform AppWidgetHost it extends; only the members the launcher calls.
package com.android.launcher3;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

public class LauncherAppWidgetHost extends AppWidgetHost {
    public static final int APPWIDGET_HOST_ID = 1024;

    public LauncherAppWidgetHost(Context context) {
        super(context, APPWIDGET_HOST_ID);
    }

    /** Starts the widget's configuration activity; the result comes back with the request code. */
    public void startConfigActivity(Activity activity, int widgetId, int requestCode) {
        try {
            startAppWidgetConfigureActivityForResult(activity, widgetId, 0, requestCode, null);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(activity, projekt.launcher.R.string.activity_not_found, Toast.LENGTH_SHORT).show();
        }
    }
}
