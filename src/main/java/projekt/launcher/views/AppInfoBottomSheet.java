package projekt.launcher.views;

import android.content.ComponentName;
import android.content.Context;
import android.widget.LinearLayout;

import hype.Action1;
import hype.LauncherItem;

/** The bottom sheet with an app's info. */
public class AppInfoBottomSheet extends LinearLayout {
    // The flags the sheet is opened with.
    public static final int SHEET_FLAGS = 0;

    public final AppsModel appsModel = new AppsModel();
    public LauncherItem item;
    public Object appInfo;

    public AppInfoBottomSheet(Context context) {
        super(context);
    }

    public void onAppInfoLoaded(LauncherItem item, Object appInfo) {
        this.item = item;
        this.appInfo = appInfo;
    }

    /** Loads an app's info and hands it to a callback. */
    public static class AppsModel {
        public void loadAppInfo(ComponentName component, Action1 callback) {
            callback.execute(component);
        }
    }
}
