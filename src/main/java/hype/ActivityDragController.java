package hype;

import android.content.pm.LauncherActivityInfo;
import android.graphics.Rect;

import com.android.launcher3.AppInfo;

/**
 * Drags an app found outside the launcher (a search result long-pressed) onto the home screen.
 * The preview is the source bounds, drawn as wide as it is.
 */
public final class ActivityDragController extends DragController {
    public final LauncherActivityInfo activityInfo;

    public ActivityDragController(LauncherActivityInfo activityInfo, Rect bounds) {
        super(bounds, bounds.width(), bounds.width());
        this.activityInfo = activityInfo;
    }

    /** The item being dropped: the app's activity, for its user. */
    public AppInfo createItem() {
        AppInfo item = new AppInfo();
        item.componentName = this.activityInfo.getComponentName();
        item.user = this.activityInfo.getUser();
        item.intent = AppInfo.makeLaunchIntent(item.componentName);
        item.title = this.activityInfo.getLabel();
        return item;
    }

    @Override
    public DragDelegate getDragDelegate() {
        return new DragDelegate(createItem());
    }
}
