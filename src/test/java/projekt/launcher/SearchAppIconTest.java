package projekt.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.UserManager;

import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchAppIconTest {

  /**
   * The first bytes the launcher writes for the app's icon. The host's pipe is a file that the
   * writer fills later, and is left open (closing it needs java.io opened to the host).
   */
  private static byte[] iconOf(String component) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    long user = app.getSystemService(UserManager.class).getSerialNumberForUser(Process.myUserHandle());
    Uri uri = Uri.parse("content://projekt.launcher.appssearch/icon?component=" + component + "&user=" + user);
    FileInputStream in = new FileInputStream(app.getContentResolver().openFileDescriptor(uri, "r").getFileDescriptor());
    byte[] head = new byte[4];
    for (int i = 0, n = 0; i < 100 && n < 4; i++, Thread.sleep(50)) {
      n += Math.max(0, in.read(head, n, 4 - n));
    }
    return head;
  }

  @Test
  public void theSearchAppReadsAnAppsIconFromTheLauncher() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    assertEquals("PNG", new String(iconOf(launcher.getComponentName().flattenToString()), 1, 3, "US-ASCII"));
  }
}
