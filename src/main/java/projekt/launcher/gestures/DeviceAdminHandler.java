package projekt.launcher.gestures;

import android.app.admin.DeviceAdminReceiver;

/** The launcher's device admin: once the user activates it, the lock_screen gesture can lock the device. */
public class DeviceAdminHandler extends DeviceAdminReceiver {
}
