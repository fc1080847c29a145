/*
 * Starts the application and its home screen as the system would and prints what came up. The
 * output lists the application class, its registered broadcast receivers with their actions, and
 * the settings collectors. It also prints the home screen's view tree and what each other screen
 * shows when opened by its intent. Other tests use openHome, open, find and print to open
 * activities and search view trees.
 */
package projekt.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hype.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric: the manifest's application, then the activity that
 * answers the HOME intent (create, start, resume), and what it shows. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("application: " + app.getClass().getName());
    // Idling first runs what the application posted to the main thread before the receivers are
    // listed.
    shadowOf(Looper.getMainLooper()).idle();
    for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
      StringBuilder actions = new StringBuilder();
      // Each receiver is printed with every action of its filter, space-separated.
      receiver.getIntentFilter().actionsIterator().forEachRemaining(a -> actions.append(' ').append(a));
      System.out.println("receiver: " + receiver.getBroadcastReceiver().getClass().getName() + actions);
    }
    // The settings store's collectors are the coroutines that App.onCreate launched.
    System.out.println("settings collectors: "
        + SettingsStore.getInstance().changes.getSubscriptionCount().getValue());
    Activity activity = openHome();
    System.out.println("HOME: " + activity.getComponentName().getClassName());
    System.out.println("on screen:");
    print(activity.getWindow().getDecorView(), "  ");
    // The other screens, each by its intent.
    Intent[] screens = {
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
        new Intent().setClassName(app, "projekt.launcher.activities.IntroActivity"),
        new Intent(Intent.ACTION_CREATE_SHORTCUT),
        new Intent("projekt.launcher.action.START_ACTION").putExtra("action", "launcher_settings"),
        new Intent().setClassName(app, "projekt.launcher.activities.KustomAutoFinishActivity")};
    for (Intent screen : screens) {
      // Each intent is resolved within this package only and then opened by the class name it
      // resolved to; when nothing answers an intent, info is null.
      ResolveInfo info = app.getPackageManager().resolveActivity(screen.setPackage(app.getPackageName()), 0);
      Activity opened = open(screen.setClassName(app, info.activityInfo.name));
      View content = opened.findViewById(android.R.id.content);
      // The first child of the content frame stands for what the screen shows, or null when the
      // frame is empty.
      View shown = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
          ? ((ViewGroup) content).getChildAt(0) : null;
      // An activity that finished during setup is reported as finished instead of by its view.
      System.out.println(info.activityInfo.name + ": " + (opened.isFinishing() ? "finished"
          : "shows " + (shown == null ? "nothing" : shown.getClass().getSimpleName())));
    }
  }

  /** Opens the activity that answers the HOME intent, as the system does. */
  public static ProjektLauncher openHome() throws ClassNotFoundException {
    Application app = RuntimeEnvironment.getApplication();
    Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        .setPackage(app.getPackageName());
    // The HOME intent is limited to this package, so another home app cannot answer it; an
    // answering class that is not a ProjektLauncher fails the cast.
    ResolveInfo info = app.getPackageManager().resolveActivity(home, 0);
    return (ProjektLauncher) open(home.setClassName(app, info.activityInfo.name));
  }

  /** The first view of the type in the tree under view, or null. */
  public static <T> T find(View view, Class<T> type) {
    // Depth first, checking a view before its children, so the first match along the earliest
    // branch wins.
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = find(group.getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Opens an activity by its intent, as the system would: create, start, resume. */
  @SuppressWarnings("unchecked")
  public static Activity open(Intent intent) throws ClassNotFoundException {
    // The intent must name a component; its class is loaded by name, and setup runs create, start,
    // post-create and resume, then makes the activity visible.
    Class<? extends Activity> cls =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  public static void print(View view, String indent) {
    // TextViews show their text in quotes; only a view's own visibility is checked, so visible
    // children of a hidden group print unmarked.
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
    System.out.println(indent + view.getClass().getSimpleName() + text + shown);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        // Each level is indented two more spaces.
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
