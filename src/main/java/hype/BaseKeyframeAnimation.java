/*
 * Holds a progress value clamped to the range of its keyframe list and turns it into an animated
 * value through subclass hooks. setProgress clamps the input, stores it and notifies the update
 * listeners when the list allows it. getValue converts progress into a fraction of the current
 * keyframe and reuses cachedValue when the list reports it still covers that fraction and
 * isValueChanged is false. Otherwise it computes a new value through getValueForKeyframe, or
 * getValueForSplitDimensions when the keyframe has both x and y interpolators, and caches the
 * result.
 */
package hype;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {

    public Object cachedValue = null;
    /**
     * A value of -1 means the bound has not yet been read from the keyframe list; setProgress
     * fills it on first use and reuses it afterwards. cachedStartProgress works the same way.
     */
    public float cachedEndProgress = -1.0f;
    public float cachedStartProgress = -1.0f;
    /**
     * While true, getCurrentKeyframeProgress reports 0 without consulting the keyframes.
     */
    public boolean dirty = false;
    public final ArrayList listeners = new ArrayList<>(1);
    public final KeyframeList keyframes;
    public float progress = 0.0f;

    /**
     * The list implementation is chosen by size: none gives EmptyKeyframeList, one gives
     * SingleKeyframeList and two or more give MultiKeyframeList.
     */
    public BaseKeyframeAnimation(List list) {
        KeyframeList keyframeList;
        if (list.isEmpty()) {
            keyframeList = new EmptyKeyframeList((byte) 22);
        } else if (list.size() == 1) {
            keyframeList = new SingleKeyframeList(list);
        } else {
            keyframeList = new MultiKeyframeList(list);
        }
        keyframes = keyframeList;
    }

    public final void addUpdateListener(AnimationListener animationListener) {
        listeners.add(animationListener);
    }

    /**
     * Maps global progress into the current keyframe's span: progress 0.5 in a keyframe spanning
     * 0.4 to 0.6 gives (0.5 - 0.4) / 0.2 = 0.5. Static keyframes yield 0.
     */
    public final float getCurrentKeyframeProgress() {
        float f = 0.0f;
        if (!dirty) {
            Keyframe currentKeyframe = keyframes.getCurrentKeyframe();
            if (!currentKeyframe.isStatic()) {
                f = (progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
            }
        }
        return f;
    }

    public Object getValue() {
        float currentKeyframeProgress = getCurrentKeyframeProgress();
        KeyframeList keyframeList = keyframes;
        if (keyframeList.containsProgress(currentKeyframeProgress) && !isValueChanged()) {
            return cachedValue;
        }
        Keyframe currentKeyframe = keyframeList.getCurrentKeyframe();
        TimeInterpolator timeInterpolator = currentKeyframe.xInterpolator;
        TimeInterpolator timeInterpolator2 = currentKeyframe.yInterpolator;
        // Split dimensions are used only when both per-axis interpolators are set; otherwise the
        // keyframe's single interpolator drives the value.
        Object valueForSplitDimensions = (timeInterpolator == null || timeInterpolator2 == null) ? getValueForKeyframe(currentKeyframe, getInterpolatedProgress()) : getValueForSplitDimensions(currentKeyframe, currentKeyframeProgress, timeInterpolator.getInterpolation(currentKeyframeProgress), timeInterpolator2.getInterpolation(currentKeyframeProgress));
        cachedValue = valueForSplitDimensions;
        return valueForSplitDimensions;
    }

    public abstract Object getValueForKeyframe(Keyframe keyframe, float f);

    public Object getValueForSplitDimensions(Keyframe keyframe, float f, float f2, float f3) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    /**
     * Falls back to 0 when there is no current keyframe, when it is static or when it has no
     * interpolator.
     */
    public final float getInterpolatedProgress() {
        Keyframe currentKeyframe = keyframes.getCurrentKeyframe();
        if (currentKeyframe != null && !currentKeyframe.isStatic() && currentKeyframe.interpolator != null) {
            return currentKeyframe.interpolator.getInterpolation(getCurrentKeyframeProgress());
        }
        return 0.0f;
    }

    public boolean isValueChanged() {
        return false;
    }

    /**
     * An empty keyframe list makes this a no-op. With a range of 0.2 to 0.8, an input of 0.1 is
     * stored as 0.2 and 0.9 as 0.8.
     */
    public void setProgress(float f) {
        KeyframeList keyframeList = keyframes;
        if (keyframeList.isEmpty()) {
            return;
        }
        float f2 = cachedStartProgress;
        if (f2 == -1.0f) {
            f2 = keyframeList.getStartProgress();
            cachedStartProgress = f2;
        }
        if (f < f2) {
            if (f2 == -1.0f) {
                f = keyframeList.getStartProgress();
                cachedStartProgress = f;
            } else {
                f = f2;
            }
        } else {
            float f3 = cachedEndProgress;
            if (f3 == -1.0f) {
                f3 = keyframeList.getEndProgress();
                cachedEndProgress = f3;
            }
            if (f > f3) {
                if (f3 == -1.0f) {
                    f = keyframeList.getEndProgress();
                    cachedEndProgress = f;
                } else {
                    f = f3;
                }
            }
        }
        // Listeners fire only when the clamped progress actually changes and the list's
        // shouldNotify accepts it.
        if (f != this.progress) {
            this.progress = f;
            if (keyframeList.shouldNotify(f)) {
                for (int i = 0; i < listeners.size(); i++) {
                    ((AnimationListener) listeners.get(i)).onValueChanged();
                }
            }
        }
    }
}
