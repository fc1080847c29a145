/*
 * Launches the held ResultLauncher with an argument chosen by the type byte, then returns the
 * Kotlin Unit instance. Types 0 and 2 pass image and any-type MIME patterns, type 1 passes a
 * timestamped backup file name, and types 3, 4 and every other value pass a font pattern.
 */
package hype;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import projekt.launcher.views.EditBottomSheet;

public final class FilePickerTask implements ForegroundInfoProvider {
  public final byte type;
  public final ResultLauncher host;

  public FilePickerTask(ResultLauncher host, byte type) {
    this.type = type;
    this.host = host;
  }

  @Override
  public final Object call() {
    KotlinUnit result = KotlinUnit.INSTANCE;
    ResultLauncher host = this.host;
    switch (type) {
      case 0:
        int mode = EditBottomSheet.mode;
        host.launch("image/*", null);
        break;
      case 1:
        // The timestamp is formatted with Locale.ROOT so its digits do not follow the user's
        // locale, and the pattern uses only hyphens and underscores, keeping colons out of the
        // name.
        host.launch("hyperion_"+(new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ROOT)).format(new Date())+".backup", null);
        break;
      case 2:
        host.launch("*/*", null);
        break;
      case 3:
        host.launch("font/*", null);
        break;
      case 4:
        host.launch("font/*", null);
        break;
      default:
        host.launch("font/*", null);
    }

    return result;
  }
}
