package hype;

import android.content.ComponentName;

import com.android.launcher3.AppInfo;

/** Decides whether an app belongs to a drawer list (the personal or the private list). */
public interface DrawerFilter {
    boolean isTargetComponentAllowed(AppInfo item, ComponentName component);
}
