/*
 * Relays LauncherApps package and shortcut events to the launcher model and to the Sesame
 * connection. The single-package callbacks reload that package's apps through the model, then tell
 * the service which package changed when the connection is enabled, its state is active and a
 * service is present. Bulk availability changes skip the reload and only notify, while the Sesame
 * package's arrival or change starts or schedules a connection when none is enabled.
 */
package hype;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class PackageChangeCallback extends LauncherApps.Callback {

	/**
	 * The application context is kept rather than the caller's, since this callback holds it for
	 * its whole life.
	 */
	public final Context appContext;

	public PackageChangeCallback(Context context) {
		this.appContext = context.getApplicationContext();
	}

	@Override
	public final void onPackageAdded(String packageName, UserHandle user) {
		// Any Throwable from the package callbacks is logged, not thrown back into the platform's
		// callback dispatch.
		try {
			reloadApps(packageName, user);
			// The Sesame package arriving with no enabled connection connects at once, passing
			// null as the second argument.
			if (TextUtils.equals(packageName, "ninja.sesame.app.edge") && !SesameConnectionManager.isEnabled()) {
				SesameConnectionManager.connect(appContext, null);
			}
			if (SesameConnectionManager.isEnabled() && SesameState.active) {
				SesameConnectService service = SesameConnectionManager.service;
				if (service != null) {
					((SesameConnectProxy) service).notifyPackage(packageName);
				}
			}
		} catch (Throwable t) {
			ErrorLogger.log(t);
		}
	}

	@Override
	public final void onPackageRemoved(String packageName, UserHandle user) {
		try {
			reloadApps(packageName, user);
			if (SesameConnectionManager.isEnabled() && SesameState.active) {
				SesameConnectService service = SesameConnectionManager.service;
				if (service != null) {
					((SesameConnectProxy) service).notifyPackage(packageName);
				}
			}
		} catch (Throwable t) {
			ErrorLogger.log(t);
		}
	}

	@Override
	public final void onPackageChanged(String packageName, UserHandle user) {
		try {
			reloadApps(packageName, user);

			if (TextUtils.equals(packageName, "ninja.sesame.app.edge") && !SesameConnectionManager.isEnabled()) {

				// Retry the connection after a delay once the package has changed
				Handler mainHandler = new Handler(Looper.getMainLooper());
				// Instead of connecting at once, a UiRunnable built from this callback is posted
				// to the main thread to run 16000 ms (16 seconds) later.
				mainHandler.postDelayed(new UiRunnable(this, (byte) 24), 16000L);
			}

			if (SesameConnectionManager.isEnabled() && SesameState.active) {
				SesameConnectService service = SesameConnectionManager.service;
				if (service != null) {
					((SesameConnectProxy) service).notifyPackage(packageName);
				}
			}
		} catch (Throwable t) {
			ErrorLogger.log(t);
		}
	}

	@Override
	public final void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
		try {
			// Unlike the single-package callbacks, no app reload happens here; the service is read
			// after any connect call and then told of every package in the array.
			if (Arrays.asList(packageNames).contains("ninja.sesame.app.edge") &&
				!SesameConnectionManager.isEnabled()) {
				Context ctx = this.appContext;
				SesameConnectionManager.connect(ctx, null);
			}
			SesameConnectService service = SesameConnectionManager.service;
			if (SesameConnectionManager.isEnabled() && SesameState.active && service != null) {
				for (String packageName : packageNames) {
					((SesameConnectProxy) service).notifyPackage(packageName);
				}
			}
		} catch (Throwable t) {
			ErrorLogger.log(t);
		}
	}

	@Override
	public final void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
		// Unavailable packages neither reload apps nor start a connection; only the service is
		// notified.
		try {
			SesameConnectService service = SesameConnectionManager.service;
			if (SesameConnectionManager.isEnabled() && SesameState.active && service != null) {
				for (String packageName : packageNames) {
					((SesameConnectProxy) service).notifyPackage(packageName);
				}
			}
		} catch (Throwable t) {
			ErrorLogger.log(t);
		}
	}

	@Override
	public final void onShortcutsChanged(String packageName, List shortcuts, UserHandle user) {
		// Shortcuts are refreshed on the Sesame side before the pinned ones are updated; this
		// callback has no catch, so a failure reaches the caller.
		SesameConnectionManager.refreshShortcuts(this.appContext, packageName);
		updatePinnedShortcuts(packageName, shortcuts, user);
	}

	// The placed pinned shortcuts of the package take their new titles (a renamed one keeps its
	// name) and icons through PackageShortcutLoader on the model's thread, and the launcher shows them;
	// the package's shortcuts, which its popup lists, are stored again and handed to the launcher.
	private static void updatePinnedShortcuts(String packageName, List shortcuts, UserHandle user) {
		ThemeManager themeManager = ThemeManager.getInstanceOrNull();
		// With no ThemeManager instance the update is dropped.
		if (themeManager != null) {
			List labels = new java.util.ArrayList();
			for (Object shortcut : shortcuts) {
				// Each entry is cast to ShortcutInfo, the element type the platform passes here.
				labels.add(new ShortcutLabel((android.content.pm.ShortcutInfo) shortcut));
			}
			themeManager.appListener.enqueue(new PackageShortcutLoader(packageName, labels, user, true));
		}
	}

	// The app model finds the package's apps again (as upstream's model callbacks), and the drawer shows them.
	private static void reloadApps(String packageName, UserHandle user) {
		ThemeManager themeManager = ThemeManager.getInstanceOrNull();
		// With no ThemeManager instance the reload is skipped.
		if (themeManager != null) {
			themeManager.model.reloadPackage(packageName, user);
		}
	}
}
