/*
 * Checks that the launcher's widget host listens for widget updates while the activity is started:
 * on after setup, off after pause and stop, and on again after a new start.
 */
package projekt.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WidgetHostTest {

  @Test
  public void widgetHostListensWhileTheLauncherIsStarted() {
    ActivityController<ProjektLauncher> controller =
        Robolectric.buildActivity(ProjektLauncher.class).setup();
    assertTrue(shadowOf(controller.get().appWidgetHost).isListening());
    controller.pause().stop();
    assertFalse(shadowOf(controller.get().appWidgetHost).isListening());
    // The same activity instance is started again, so listening returns without recreating it.
    controller.start();
    assertTrue(shadowOf(controller.get().appWidgetHost).isListening());
  }
}
