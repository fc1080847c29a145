/*
 * Tests the app's other activities: the settings root, the intro, the shortcut chooser and the
 * action handler. open resolves an intent within the app's own package and starts the matching
 * activity through Start.open. clicks walks a modifier chain recursively, outer before inner, to
 * gather click elements in order. The tests read the ComposeView under android.R.id.content,
 * invoke its click callbacks directly, and check the results through the shadow activity's started
 * intents, finishing state and result.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import hype.Clickables;
import hype.ComposableBlock;
import hype.ExecutorHandle;
import hype.PrefsProvider;
import hype.SettingsContent;
import hype.SettingsItem;
import hype.SwitchItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.Start;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

  /** Opens the activity that answers the intent, as the system would. */
  static Activity open(Intent intent) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // setPackage limits resolution to this app, so another package answering the same intent is
    // never chosen. If nothing matches, info is null and the next line throws.
    ResolveInfo info = app.getPackageManager().resolveActivity(intent.setPackage(app.getPackageName()), 0);
    return Start.open(intent.setClassName(app, info.activityInfo.name));
  }

  @Test
  public void settingsComposeItsItemsAndASwitchWritesItsPreference() throws Exception {
    Activity settings = open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    // The composed settings UI is the first child of the content frame.
    ComposeView view = (ComposeView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
    SettingsContent content = (SettingsContent) ((ComposableBlock) view.content).body;
    SwitchItem choice = null;
    for (SettingsItem item : content.items) {
      // Takes the first switch that is enabled and unlocked, so tapping it really writes its
      // preference.
      if (item instanceof SwitchItem && item.isEnabled() && !item.isLocked()) {
        choice = (SwitchItem) item;
        break;
      }
    }
    String key = choice.preference.pref.key;
    Object before = choice.preference.pref.get();
    content.onItemClick(choice);
    // The stored value after the click must differ from the value the preference reported before
    // it.
    assertNotEquals(before, PrefsProvider.getPrefs().prefs.getAll().get(key));
  }

  @Test
  public void introIgnoresBack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Activity intro = Start.open(new Intent(app, IntroActivity.class));
    intro.onBackPressed();
    assertFalse(intro.isFinishing());
  }

  @Test
  public void introButtonEndsTheFirstStartForGood() throws Exception {
    Activity home = Start.openHome();
    // On a first start HOME launches the intro, and that intent is captured here.
    Intent toIntro = shadowOf(home).getNextStartedActivity();
    Activity intro = Start.open(toIntro);
    ComposeView view = (ComposeView) ((ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0);
    List<Clickables.ClickElement> buttons = new ArrayList<>();
    for (Object modifier : view.composer.nodeModifiers) {
      clicks(modifier, buttons);
    }
    // The intro's button is the first click element in its composition.
    buttons.get(0).onClick.invoke();
    assertTrue(intro.isFinishing());
    assertEquals(IntroActivity.class.getName(), toIntro.getComponent().getClassName());
    // After the button, a second HOME opens without starting the intro again.
    assertNull(shadowOf(Start.openHome()).getNextStartedActivity());
    // The launcher's preferences outlive the test: the next test starts as a first start again.
    PrefsProvider.getPrefs().preferences.edit().remove("pref_first_start").commit();
  }

  @Test
  public void chooserServesOnlyShortcutCreation() throws Exception {
    // A CREATE_SHORTCUT request keeps the chooser open, while a VIEW intent sent to it finishes it
    // at once.
    assertFalse(open(new Intent(Intent.ACTION_CREATE_SHORTCUT)).isFinishing());
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(Start.open(new Intent(Intent.ACTION_VIEW).setClass(app, ActionChooserActivity.class)).isFinishing());
  }

  /** The click elements in a node's modifier chain. */
  static void clicks(Object modifier, List<Clickables.ClickElement> found) {
    if (modifier instanceof Clickables.ClickElement) {
      found.add((Clickables.ClickElement) modifier);
    } else if (modifier instanceof ExecutorHandle.ChainedModifier) {
      clicks(((ExecutorHandle.ChainedModifier) modifier).outer, found);
      clicks(((ExecutorHandle.ChainedModifier) modifier).inner, found);
    }
  }

  @Test
  public void chooserRowTapReturnsTheShortcutForItsAction() throws Exception {
    Activity chooser = open(new Intent(Intent.ACTION_CREATE_SHORTCUT));
    ComposeView view = (ComposeView) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
    List<Clickables.ClickElement> rows = new ArrayList<>();
    for (Object modifier : view.composer.nodeModifiers) {
      clicks(modifier, rows);
    }
    String[] values = chooser.getResources().getStringArray(projekt.launcher.R.array.shortcut_actions_values);
    // One click element more than the number of actions, so rows.get(1), not 0, is the first
    // action's row.
    assertEquals(1 + values.length, rows.size());
    rows.get(1).onClick.invoke();
    assertTrue(chooser.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
    Intent shortcut = shadowOf(chooser).getResultIntent().getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
    // The shortcut carries the action's value in its "action" extra and targets
    // ActionHandlerActivity.
    assertEquals(values[0], shortcut.getStringExtra("action"));
    assertEquals(ActionHandlerActivity.class.getName(), shortcut.getComponent().getClassName());
  }

  @Test
  public void handlerSendsLauncherActionsHomeAndDispatchesTheOthers() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    org.robolectric.android.controller.ActivityController<projekt.launcher.ProjektLauncher> home =
        org.robolectric.Robolectric.buildActivity(projekt.launcher.ProjektLauncher.class).setup();
    Activity handler = open(new Intent("projekt.launcher.action.START_ACTION").putExtra("action", "all_apps"));
    assertTrue(handler.isFinishing());
    Intent toHome = shadowOf(handler).getNextStartedActivity();
    // Launcher actions such as all_apps are sent through a HOME intent.
    assertTrue(toHome.hasCategory(Intent.CATEGORY_HOME));
    // newIntent hands the intent to the running launcher, which must switch to the all-apps state.
    home.newIntent(toHome);
    assertEquals(hype.ComponentKeys.ALL_APPS, home.get().stateKey);

    // launcher_settings is dispatched straight to SettingsActivity rather than through HOME.
    handler = open(new Intent("projekt.launcher.action.START_ACTION").putExtra("action", "launcher_settings"));
    assertTrue(handler.isFinishing());
    assertEquals(SettingsActivity.class.getName(),
        shadowOf(handler).getNextStartedActivity().getComponent().getClassName());
  }
  @Test
  public void customAppAndShowOverviewShortcutsReachTheRunningLauncher() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    android.content.ComponentName notes = new android.content.ComponentName("com.example.notes", "com.example.notes.Main");
    android.content.IntentFilter launcherFilter = new android.content.IntentFilter(Intent.ACTION_MAIN);
    launcherFilter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(notes);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(notes, launcherFilter);
    org.robolectric.android.controller.ActivityController<projekt.launcher.ProjektLauncher> home =
        org.robolectric.Robolectric.buildActivity(projekt.launcher.ProjektLauncher.class).setup();
    // custom_app;<package> starts that package's launcher activity, which was registered above
    // with a MAIN/LAUNCHER filter.
    Activity handler = open(new Intent("projekt.launcher.action.START_ACTION").putExtra("action", "custom_app;com.example.notes"));
    assertEquals(notes, shadowOf(handler).getNextStartedActivity().getComponent());

    handler = open(new Intent("projekt.launcher.action.START_ACTION").putExtra("action", "show_overview"));
    // show_overview reaches the launcher by its new intent and must leave a popup menu showing.
    home.newIntent(shadowOf(handler).getNextStartedActivity());
    assertTrue(shadowOf(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()).isShowing());
  }
}
