/*
 * Checks that Ctrl+O on the focused view opens a popup of its accessibility actions and that
 * picking one runs it. The test registers its own action with the launcher's actionsProvider,
 * focuses a bare view added to the workspace, and sees dispatchKeyShortcutEvent return false until
 * that view carries a ShortcutInfo tag. The popup is read through ShadowPopupMenu, and its click
 * listener is called directly to act as the pick.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class KeyboardActionsTest {

  /**
   * A key-down for O with the Ctrl meta state, at time 0 and with no repeat.
   */
  private static final KeyEvent CTRL_O = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_O, 0,
      KeyEvent.META_CTRL_ON);

  @Test
  public void ctrlOShowsTheFocusedItemsActionsAndAPickRunsIt() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    // The framework's delegate actions are stand-ins: the test registers one.
    List<View> performed = new ArrayList<>();
    // The handler records its host view, so the last check can tell the action ran on the focused
    // icon.
    launcher.actionsProvider.addAction(new AccessibilityAction(0x7f0a0001, "Remove"),
        (host, item) -> performed.add(host));
    View icon = new View(launcher);
    // Added to the workspace so the view is part of the launcher's hierarchy.
    launcher.workspace.addView(icon);
    // Robolectric's activity answers getCurrentFocus from its shadow.
    shadowOf(launcher).setCurrentFocus(icon);
    // An untagged view has no actions, so no menu.
    assertFalse(launcher.dispatchKeyShortcutEvent(CTRL_O));

    icon.setTag(new ShortcutInfo());
    assertTrue(launcher.dispatchKeyShortcutEvent(CTRL_O));
    android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    assertTrue(shadowOf(popup).isShowing());
    assertEquals("Remove", popup.getMenu().getItem(0).getTitle());
    // Calls the popup's listener with the first item, as a tap on it would.
    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
    assertEquals(icon, performed.get(0));
  }
}
