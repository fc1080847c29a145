package hype;

import android.os.IInterface;

// The overlay service's binder interface (the launcher client's ILauncherOverlay).
public interface IRemoteOverlay extends IInterface {
}
