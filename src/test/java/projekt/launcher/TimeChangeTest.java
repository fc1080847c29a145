/*
 * Checks that time broadcasts reach the launcher's live icons. A time-zone change moves a clock
 * icon's calendar to the new zone. A date change clears the icon bitmap cache and sets the date
 * the icons were built for to today.
 */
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

import projekt.launcher.utils.clock.DynamicDrawableFactory;

@RunWith(RobolectricTestRunner.class)
public class TimeChangeTest {

  @Test
  public void timeZoneChangeSetsTheClockIconsToTheNewZone() {
    // The launcher is set up first, so whatever it registers for these broadcasts is in place.
    Robolectric.buildActivity(ProjektLauncher.class).setup();
    AppInfo clock = new AppInfo();
    // The item's component is the one IconCacheHolder holds as the clock, so the factory returns a
    // ThemedDrawable with clock state.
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

  @Test
  public void aNewDayRebuildsTheDateIcons() throws Exception {
    Robolectric.buildActivity(ProjektLauncher.class).setup();
    DynamicDrawableFactory icons = (DynamicDrawableFactory) DrawableFactory.getInstance();
    // A cache entry whose removal shows that the cache was cleared.
    icons.bitmapCache.put("calendar", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    // The day the icons were built for has passed.
    icons.dateIcons.lastDate = icons.dateIcons.lastDate.minusDays(1);
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
    shadowOf(Looper.getMainLooper()).idle();
    // An empty cache together with today's date shows the icons were rebuilt for the new day.
    assertEquals(0, icons.bitmapCache.size());
    assertEquals(java.time.LocalDate.now(), icons.dateIcons.lastDate);
  }
}
