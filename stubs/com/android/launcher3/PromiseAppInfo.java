// Stand-in for com.android.launcher3.PromiseAppInfo (upstream launcher framework): an app that is still being installed.
package com.android.launcher3;

public class PromiseAppInfo extends AppInfo {
    public int level;

    public PromiseAppInfo() {
    }
}
