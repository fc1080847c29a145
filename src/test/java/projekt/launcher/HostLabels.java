package projekt.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Host fix: under the host LauncherActivityInfo.getLabel trims the activity's own label to nothing
 * and answers the app's (the package name); this answers the activity's label, as a device does.
 */
@Implements(LauncherActivityInfo.class)
public class HostLabels {
  @RealObject
  private LauncherActivityInfo real;

  @Implementation
  protected CharSequence getLabel() {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    CharSequence label = real.getActivityInfo().nonLocalizedLabel;
    return label != null ? label : real.getApplicationInfo().loadLabel(pm);
  }
}
