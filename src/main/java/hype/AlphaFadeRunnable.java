/*
 * Fades in the second layer of a weakly held target. If that layer's alpha is below 1, it animates
 * alpha to 1 and attaches the optional callback as an animator listener. Otherwise it marks the
 * callback ready and posts it to its view at once. Nothing happens once the target has been
 * collected.
 */
package hype;

import android.animation.ObjectAnimator;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class AlphaFadeRunnable implements Runnable {
    public final boolean hasCallback;
    public final Executor onComplete;
    public final WeakTargetHolder holder;

    public AlphaFadeRunnable(WeakTargetHolder holder, boolean hasCallback, Executor executor) {
        this.hasCallback = hasCallback;
        this.onComplete = executor;
        this.holder = holder;
    }

    @Override
    public final void run() {
        ViewPostExecutor callback;
        // The target is read through a weak reference, so it may be null after garbage collection,
        // and then the whole run is skipped.
        AnimationTarget target = (AnimationTarget) ((WeakReference) this.holder.targetRef).get();
        if (target != null) {
            if (this.hasCallback) {
                // The executor is used as a callback only when hasCallback is set, and the cast
                // then assumes it is a ViewPostExecutor.
                callback = (ViewPostExecutor) this.onComplete;
            } else {
                callback = null;
            }
            // Index 1 selects the second layer; the cast assumes the target is a
            // LayeredAnimationTarget.
            AnimatedLayer layer = ((LayeredAnimationTarget) target).layerState.layerSet.layers[1];
            if (layer.alpha < 1.0f) {
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(layer, LayerProperties.ALPHA, new float[]{1.0f});
                if (callback != null) {
                    ofFloat.addListener(new CallbackAnimatorListener(callback, (byte) 1));
                }
                ofFloat.start();
            } else if (callback != null) {
                callback.ready = true;
                View view = callback.view;
                if (view != null) {
                    view.post(callback);
                }
            }
        }
    }
}
