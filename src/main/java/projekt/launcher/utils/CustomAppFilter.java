/*
 * Decides which app components the launcher lists, using two string sets in shared preferences.
 * setDashboardHidden adds a name to, or removes it from, "all_dashboards_hide", commits the
 * change, and then calls LauncherHelpers.notifyUserProfiles. shouldShowApp rejects a component
 * found in "all_apps_hide" or "all_dashboards_hide", and always rejects the launcher's own
 * activity.
 */
package projekt.launcher.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.launcher3.AppFilter;

import hype.CollectionsUtil;
import hype.DefaultSets;
import hype.LauncherHelpers;
import hype.PrefsProvider;
import hype.WidgetBindingContext;

import java.util.HashSet;
import java.util.Set;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

public final class CustomAppFilter extends AppFilter {
	/**
	 * The launcher's own activity, which shouldShowApp always filters out.
	 */
	public final ComponentName launcherComponent;

	public CustomAppFilter(Context context) {
		launcherComponent = new ComponentName(context, ProjektLauncher.class);
	}

	public static final void setDashboardHidden(WidgetBindingContext widgetContext, final String name, boolean isHidden){
		HashSet appSet = App.sharedSet;
		// The set returned by getStringSet must not be modified, so it is copied into a mutable
		// set first. Adding a name that is already present, or removing one that is absent, leaves
		// the stored set unchanged.
		Set<String> hiddenApps = CollectionsUtil.toMutableSet(PrefsProvider.getInstance().prefs.getStringSet("all_dashboards_hide", DefaultSets.kind));
		if (isHidden) {
			hiddenApps.add(name);
		} else {
			hiddenApps.remove(name);
		}
		HashSet appSetBeforeSave = App.sharedSet;
		SharedPreferences.Editor editor = PrefsProvider.getInstance().prefs.edit();
		editor.putStringSet("all_dashboards_hide", hiddenApps);
		// commit writes synchronously, so any code reacting to notifyUserProfiles reads the
		// updated set.
		editor.commit();
		LauncherHelpers.notifyUserProfiles(widgetContext);
	}

	@Override
	public final boolean shouldShowApp(ComponentName app) {
		// Hide apps the user hid from the app list or dashboards, and the launcher itself
		HashSet appSet = App.sharedSet;
		// Entries are compared with flattenToString, for example "pkg/pkg.Main". A name passed to
		// setDashboardHidden only hides an app if it uses that same flattened form.
		return (!PrefsProvider.getInstance().prefs.getStringSet("all_apps_hide",
				DefaultSets.kind).contains(app.flattenToString())
				&& !PrefsProvider.getInstance().prefs.getStringSet("all_dashboards_hide",
				DefaultSets.kind).contains(app.flattenToString()))
				&& !app.equals(launcherComponent);
	}
}
