package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.android.launcher3.AppInfo;
import com.android.launcher3.notification.NotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationDotsTest {

  private static StatusBarNotification post(int id, String title) {
    Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
        .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).build();
    return new StatusBarNotification("com.example.app", "com.example.app", id, null, 1, 1, n,
        Process.myUserHandle(), null, 0L);
  }

  @Test
  public void postedNotificationsCountOnTheAppsDotUntilRemoved() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ProjektLauncher launcher = Start.openHome();
    NotificationListener service = Robolectric.setupService(NotificationListener.class);
    service.onListenerConnected();
    AppInfo item = new AppInfo();
    item.componentName = new ComponentName("com.example.app", "com.example.app.Main");

    StatusBarNotification first = post(1, "Hi");
    service.onNotificationPosted(first);
    service.onNotificationPosted(post(2, "Again"));
    // A notification with neither title nor text gets no dot.
    service.onNotificationPosted(post(3, null));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, launcher.createItemHandler(item).items.size());

    service.onNotificationRemoved(first);
    service.onNotificationRemoved(post(2, "Again"));
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(launcher.createItemHandler(item));
  }
}
