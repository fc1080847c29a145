// Stand-in for com.android.launcher3.AppFilter (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;

import hype.LauncherHelpers;

import projekt.launcher.R;

/**
 * Decides which apps the model keeps. The class named by R.string.app_filter_class (built with a
 * Context) replaces this one, which shows every app.
 */
public class AppFilter {

    public static AppFilter newInstance(Context context) {
        return (AppFilter) LauncherHelpers.createOverride(AppFilter.class, context, R.string.app_filter_class);
    }

    public boolean shouldShowApp(ComponentName app) {
        return true;
    }
}
