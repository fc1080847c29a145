// Stand-in for com.android.launcher3.Utilities (upstream Launcher3): the launcher's copy is LauncherUtilities; this adds the upstream names callers use.
package com.android.launcher3;

public abstract class Utilities extends LauncherUtilities {

    public static final boolean ATLEAST_S = LauncherUtilities.isSdkAtLeast31;
}
