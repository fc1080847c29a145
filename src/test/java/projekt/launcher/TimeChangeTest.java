package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.android.launcher3.AppInfo;
import com.android.launcher3.graphics.DrawableFactory;

import hype.IconCacheHolder;
import hype.ThemedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeChangeTest {

  @Test
  public void timeZoneChangeSetsTheClockIconsToTheNewZone() {
    Robolectric.buildActivity(ProjektLauncher.class).setup();
    AppInfo clock = new AppInfo();
    clock.componentName = IconCacheHolder.clockPackage;
    clock.intent = new Intent(Intent.ACTION_MAIN).setComponent(clock.componentName);
    clock.user = android.os.Process.myUserHandle();
    clock.iconBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    ThemedDrawable icon = (ThemedDrawable) DrawableFactory.getInstance().getFromItemInfo(clock);
    RuntimeEnvironment.getApplication().sendBroadcast(
        new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Asia/Tokyo"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Asia/Tokyo", icon.clockState.calendar.getTimeZone().getID());
  }
}
