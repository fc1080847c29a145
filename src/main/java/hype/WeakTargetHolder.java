package hype;

import java.lang.ref.WeakReference;

/** Holds an animation target weakly, so a pending fade does not keep it alive. */
public final class WeakTargetHolder {
    public final WeakReference targetRef;

    public WeakTargetHolder(AnimationTarget target) {
        this.targetRef = new WeakReference(target);
    }
}
