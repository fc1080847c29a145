/*
 * Drives the drawer search end to end. Three apps are installed into the host's LauncherApps and
 * package manager, the home activity is built, and the app_search action reaches it through the
 * action-handling activity. The type helper sets the query, idles the main looper until the apps
 * list stops updating, and reads the result titles. The tests cover word-prefix matching, the IME
 * search key and the back key.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.android.launcher3.AppInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import projekt.launcher.views.qsb.FallbackAppsSearchView;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

  // Under the host an app's label is its package name.
  private static void install(Application app, String pkg) {
    ActivityInfo info = new ActivityInfo();
    info.packageName = pkg;
    info.name = pkg + ".Main";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    // The LauncherActivityInfo is built by reflection from the app context and an internal record
    // that pairs the ActivityInfo with the current user.
    LauncherActivityInfo activity = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
        ClassParameter.from(android.content.Context.class, app),
        ClassParameter.from(LauncherActivityInfoInternal.class,
            new LauncherActivityInfoInternal(info, null, Process.myUserHandle())));
    // Listed by LauncherApps for the current user; the package manager entry below lets the
    // component resolve when it is started.
    shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), activity);
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity.getComponentName());
  }

  // The "app_search" action (a gesture or shortcut) sent through the action handler to the launcher.
  private static FallbackAppsSearchView openSearch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // "mailer" and "maps" each have a word starting with "ma"; "email" holds "ma" only inside a
    // word, so it tells prefix matching from substring matching.
    install(app, "org.find.mailer");
    install(app, "org.find.maps");
    install(app, "org.find.email");
    // The home activity is already running when the action arrives, so the started intent can be
    // handed to it with newIntent.
    ActivityController<ProjektLauncher> home = Robolectric.buildActivity(ProjektLauncher.class).setup();
    Intent action = new Intent("projekt.launcher.action.START_ACTION").putExtra("action", "app_search")
        .setPackage(app.getPackageName());
    // The action intent is resolved inside this package and opened as the activity that handles
    // it.
    Activity handler = Start.open(action.setClassName(app,
        app.getPackageManager().resolveActivity(action, 0).activityInfo.name));
    // Whatever that activity started next is delivered to the running launcher as a new intent.
    home.newIntent(shadowOf(handler).getNextStartedActivity());
    return home.get().searchView;
  }

  private static List<String> type(FallbackAppsSearchView search, String text) throws Exception {
    search.setText(text);
    // Idling runs the text-change work posted to the main thread.
    shadowOf(Looper.getMainLooper()).idle();
    // The model's thread searches; the results come back to the main thread.
    for (int i = 0; i < 100 && search.appsList.isUpdating(); i++) {
      // At most 100 waits of 20 ms, about two seconds, each followed by an idle so that posted
      // results are applied.
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    List<String> labels = new ArrayList<>();
    // Results hold AppInfo items; their titles come out in result order.
    for (Object app : search.appsList.results) {
      labels.add(((AppInfo) app).title.toString());
    }
    return labels;
  }

  @Test
  public void typingInTheDrawerSearchListsAppsWithAWordStartingWithIt() throws Exception {
    FallbackAppsSearchView search = openSearch();
    assertEquals(View.VISIBLE, search.getVisibility());
    assertTrue(search.hasFocus());
    // "ma" matches the words "mailer" and "maps" but not "email".
    assertEquals(List.of("org.find.mailer", "org.find.maps"), type(search, "ma"));
    // Matching ignores case: "MAI" leaves only mailer.
    assertEquals(List.of("org.find.mailer"), type(search, "MAI"));
    assertEquals(List.of(), type(search, "zz"));
    // A non-empty query comes first, so the next line shows that clearing it gives no results
    // rather than the last ones.
    type(search, "mai");
    assertEquals(List.of(), type(search, ""));
    // With the drawer search bar turned off, the drawer opens without the field.
    android.content.SharedPreferences prefs = hype.PrefsProvider.getInstance().preferences;
    // The setting is off while showAllApps runs; removing it afterwards, for later tests, does not
    // bring the field back.
    prefs.edit().putBoolean("pref_show_drawer_search_bar", false).commit();
    ((ProjektLauncher) search.getContext()).appsController.showAllApps(hype.ComponentKeys.ALL_APPS);
    prefs.edit().remove("pref_show_drawer_search_bar").commit();
    assertEquals(View.GONE, search.getVisibility());
  }

  @Test
  public void imeSearchOpensTheFirstAppOrSearchesTheWeb() throws Exception {
    FallbackAppsSearchView search = openSearch();
    Application app = RuntimeEnvironment.getApplication();
    // "mail" matches only mailer, so the search key starts its Main activity.
    type(search, "mail");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals(new ComponentName("org.find.mailer", "org.find.mailer.Main"),
        shadowOf(app).getNextStartedActivity().getComponent());
    // "weather" matches no app, so the search key falls back to a web search that carries the
    // query.
    type(search, "weather");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Intent web = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_WEB_SEARCH, web.getAction());
    assertEquals("weather", web.getStringExtra(android.app.SearchManager.QUERY));
  }

  @Test
  public void backClearsOnlyABlankQuery() throws Exception {
    FallbackAppsSearchView search = openSearch();
    KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
    type(search, "mail");
    // With a non-blank query, back is left unhandled here and the text stays as it was.
    assertFalse(search.onKeyPreIme(KeyEvent.KEYCODE_BACK, back));
    assertEquals("mail", search.getText().toString());
    // Whitespace alone counts as blank: back is consumed and the field cleared.
    type(search, "  ");
    assertTrue(search.onKeyPreIme(KeyEvent.KEYCODE_BACK, back));
    assertEquals("", search.getText().toString());
  }
}
