/*
 * A countdown timer that removes its component's package from LockedAppChecker.lockedPackages when
 * it finishes, and does nothing on ticks.
 */
package hype;

import android.content.ComponentName;
import android.os.CountDownTimer;

public final class ComponentRemovalTimer extends CountDownTimer {
    public final ComponentName component;

    public ComponentRemovalTimer(long j2, ComponentName componentName) {
        // The same value j2 is used for both duration and tick interval, so the timer matters only
        // for its finish.
        super(j2, j2);
        this.component = componentName;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        LockedAppChecker.lockedPackages.remove(this.component.getPackageName());
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j2) {
    }
}
