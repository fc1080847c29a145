// Stand-in for upstream Launcher3's model side that holds the launcher's callbacks weakly
// (renamed LauncherHolder).
package hype;

import java.lang.ref.WeakReference;

public class LauncherHolder {
    public WeakReference<ModelCallbacks> launcherRef = new WeakReference<>(null);
    // The state animation that runs now, cleared when it ends.
    public AnimatorProgressController currentAnimator;
}
