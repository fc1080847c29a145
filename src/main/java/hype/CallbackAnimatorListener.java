package hype;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Animator listeners merged into one class; kind 1 marks a ViewPostExecutor ready at the end and posts it. */
public final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final Object callback;
    public final byte kind;

    public CallbackAnimatorListener(Object callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            ViewPostExecutor executor = (ViewPostExecutor) callback;
            executor.ready = true;
            View view = executor.view;
            if (view != null) {
                view.post(executor);
            }
        }
    }
}
