package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.android.launcher3.BubbleTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

  @Test
  public void aLaunchStartsANewTaskAndKeepsOnlyItsIconPressedWhileSafeModeRefusesIt() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    ShadowActivity shadow = shadowOf(launcher);
    while (shadow.getNextStartedActivity() != null) { }
    BubbleTextView first = new BubbleTextView(launcher);
    BubbleTextView second = new BubbleTextView(launcher);
    Uri page = Uri.parse("https://example.com");
    launcher.handleIntent(first, new Intent(Intent.ACTION_VIEW, page), null);
    launcher.handleIntent(second, new Intent(Intent.ACTION_VIEW, page), null);
    shadow.getNextStartedActivity();
    Intent started = shadow.getNextStartedActivity();
    assertEquals(page, started.getData());
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    assertTrue(second.isPressed() && !first.isPressed());

    launcher.isSafeMode = true;
    launcher.handleIntent(first, new Intent(Intent.ACTION_VIEW, page), null);
    assertNull(shadow.getNextStartedActivity());
    assertEquals(launcher.getString(R.string.safemode_shortcut_error), ShadowToast.getTextOfLatestToast());
  }
}
