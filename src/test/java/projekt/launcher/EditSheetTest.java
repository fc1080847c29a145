package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.os.Process;

import com.android.launcher3.AppInfo;

import hype.CustomIconDatabase;
import hype.EditSheetContent;
import hype.ThemeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.utils.CustomShortcutsUtil$Edit;
import projekt.launcher.views.EditBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class EditSheetTest {

  private static AppInfo app(ProjektLauncher launcher, String title) {
    AppInfo item = new AppInfo();
    item.componentName = launcher.getComponentName();
    item.intent = new Intent(Intent.ACTION_MAIN).setComponent(item.componentName);
    item.user = Process.myUserHandle();
    item.title = title;
    item.iconBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    return item;
  }

  @Test
  public void resetGivesBackTheAppsOwnLabelAndClosesTheSheet() throws Exception {
    ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
    new CustomShortcutsUtil$Edit(0, 0).getOnClickListener(launcher, app(launcher, "Launcher"))
        .onClick(new android.view.View(launcher));
    android.view.ViewGroup parent = launcher.findViewById(android.R.id.content);
    EditBottomSheet sheet = (EditBottomSheet) parent.getChildAt(parent.getChildCount() - 1);
    EditSheetContent content = (EditSheetContent) ((kotlin.jvm.functions.Function0<?>)
        ((androidx.compose.ui.platform.ComposeView) sheet.findViewById(R.id.main_view)).content).invoke();
    content.onEdit.invoke("Renamed");

    ((hype.ResultAction) content.onSwitch).call();
    assertNull(sheet.getParent());
    CharSequence own = launcher.getSystemService(LauncherApps.class)
        .resolveActivity(new Intent(Intent.ACTION_MAIN).setComponent(launcher.getComponentName()),
            Process.myUserHandle()).getLabel();
    CustomIconDatabase icons = ThemeManager.getInstance(launcher).settings;
    icons.cacheEntries.clear();
    AppInfo again = app(launcher, "Launcher");
    icons.update(again, false);
    assertEquals(own.toString(), again.title.toString());
  }
}
