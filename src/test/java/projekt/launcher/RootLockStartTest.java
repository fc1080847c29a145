package projekt.launcher;

import static org.junit.Assert.assertNotEquals;


import hype.DeviceUtils;
import hype.PrefsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RootLockStartTest {

  @Test
  public void rootedLockModeChecksForRootWhenTheLauncherStarts() throws Exception {
    PrefsProvider.getInstance().preferences.edit()
        .putString("pref_lock_screen_mode", "screen_lock_rooted").commit();
    DeviceUtils.rootState = -1;
    Start.openHome();
    // The PATH scan runs on its own thread and leaves its answer (su found or not) cached.
    for (int i = 0; i < 100 && DeviceUtils.rootState == -1; i++) {
      Thread.sleep(20);
    }
    assertNotEquals(-1, DeviceUtils.rootState);
    // The preferences outlive a test here: the next one gets the default mode back.
    PrefsProvider.getInstance().preferences.edit().remove("pref_lock_screen_mode").commit();
  }
}
