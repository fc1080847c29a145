/*
 * Turns a broadcast that names an app into the start of a drag on the launcher. onReceive reads
 * the launcher from the static weak reference. It resolves the intent's data URI to a component
 * and user through AppSearchProvider, then looks up that app's main activity. When the activity is
 * found, it binds an ActivityDragController, changes the launcher state, and makes the controller
 * the drag layer's drag listener. It then returns ClipData carrying the controller's drag id as
 * the broadcast result.
 */
package projekt.launcher.providers.google;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.os.Bundle;

import com.android.launcher3.compat.LauncherAppsCompat;

import hype.ActivityDragController;
import hype.CacheKey;
import hype.ComponentKeys;
import hype.DragController;

import java.lang.ref.WeakReference;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.providers.google.search.AppSearchProvider;

public class LongClickReceiver extends BroadcastReceiver {
	/**
	 * Holding the launcher weakly keeps the receiver from pinning it in memory. The reference
	 * starts empty, so broadcasts that arrive before a launcher is stored here do nothing.
	 */
	public static WeakReference launcherRef = new WeakReference<ProjektLauncher>(null);

	@Override
	public final void onReceive(Context context, Intent intent) {
		ProjektLauncher launcher = (ProjektLauncher) launcherRef.get();
		if (launcher != null) {
			CacheKey key = AppSearchProvider.resolveKey(context, intent.getData());
			// An explicit MAIN intent is resolved for the key's user. If no activity matches, the
			// result is null and no result is set.
			LauncherActivityInfo activityInfo = LauncherAppsCompat.getInstance(context)
					.resolveActivity(new Intent("android.intent.action.MAIN").setComponent(key.component),
							key.user);
			if (activityInfo != null) {
				DragController dragController = new ActivityDragController(activityInfo,
						intent.getSourceBounds());
				dragController.onBindDragTarget(launcher, launcher.isDragEnabled());
				launcher.stateHolder.setState(ComponentKeys.kind);
				launcher.dragLayer.setOnDragListener(dragController);
				// The MIME type is the fixed drag-and-drop prefix plus dragController.dragId,
				// which ties the clip to this controller.
				ClipData clipData = new ClipData(new ClipDescription("",
						new String[]{"com.android.launcher3.drag_and_drop/" + dragController.dragId}),
						new ClipData.Item(""));
				Bundle bundle = new Bundle();
				bundle.putParcelable("clip_data", clipData);
				setResult(Activity.RESULT_OK, null, bundle);
			}
		}
	}
}
