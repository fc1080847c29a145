/*
 * One AnimatorListenerAdapter serves three targets, chosen by kind. Kind 0 settles a
 * ScrollbarController after its show/hide animation. Kind 1 finishes a Folder opening by sliding
 * its name back and staggering the page indicator dots. Any other kind moves a PageIndicatorDots
 * on toward its final position. The cancelled flag links the callbacks: onAnimationCancel sets it
 * only for kinds 0 and 2, and onAnimationEnd reads it; for kind 1 it comes from the constructor.
 */
package hype;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.pageindicators.PageIndicatorDots;

public final class FolderAnimListener extends AnimatorListenerAdapter {
    /**
     * Selects the behaviour in both callbacks; it must match the runtime type of target, or the
     * casts in onAnimationEnd fail.
     */
    public final byte kind;
    /**
     * Kind 0 clears this flag after reading it, so a later run of the same listener starts out
     * uncancelled.
     */
    public boolean cancelled;
    public final Object target;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 0:
                this.cancelled = true;
                return;
            case 1:
            default:
                super.onAnimationCancel(animation);
                return;
            case 2:
                this.cancelled = true;
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Scrollbar show/hide finished: settle the state unless it was cancelled
                ScrollbarController controller = (ScrollbarController) target;
                if (this.cancelled) {
                    this.cancelled = false;
                } else if (((Float) controller.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    controller.animationState = 0;
                    controller.setState(0);
                } else {
                    controller.animationState = 2;
                    controller.hostView.invalidate();
                }
                return;
            }
            case 1: {
                // Folder opened: slide the name back and play the page indicator entry animation
                Folder folder = (Folder) target;
                ViewPropertyAnimator nameAnimator = folder.folderName.animate().setDuration(633L)
                        .translationX(0.0f);
                LauncherActivityBase launcher = folder.mLauncher;
                nameAnimator.setInterpolator(AnimationUtils.loadInterpolator(launcher,
                        android.R.interpolator.fast_out_slow_in));
                PageIndicatorDots pageIndicator = folder.mPageIndicator;
                int length = pageIndicator.entryAnimationRadiusFactors.length;
                // With no radius factors there are no dots to animate, so the factors are dropped
                // and the indicator is redrawn.
                if (length == 0) {
                    pageIndicator.entryAnimationRadiusFactors = null;
                    pageIndicator.invalidate();
                } else {
                    OvershootInterpolator interpolator = new OvershootInterpolator(4.9f);
                    AnimatorSet set = new AnimatorSet();
                    for (int i = 0; i < length; i++) {
                        ValueAnimator dotAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(400L);
                        dotAnimator.addUpdateListener(new EntryDotUpdateListener(pageIndicator, i));
                        dotAnimator.setInterpolator(interpolator);
                        // Staggered start: dot 0 starts at 300 ms, dot 1 at 450 ms and dot 2 at
                        // 600 ms, each running for 400 ms.
                        dotAnimator.setStartDelay(i * 150 + 300);
                        set.play(dotAnimator);
                    }
                    set.addListener(new DotsAnimListener(pageIndicator, (byte) 1));
                    set.start();
                }
                // Here cancelled still holds the constructor value, because cancelling kind 1
                // falls through to super; when it is true, option 4 is written through the model
                // writer.
                if (this.cancelled) {
                    folder.info.setOption(4, true, launcher.modelWriter);
                }
                return;
            }
            default:
                // Page indicator animation cycle finished: continue towards the final position
                if (!this.cancelled) {
                    PageIndicatorDots dots = (PageIndicatorDots) target;
                    dots.animator = null;
                    dots.animateToPosition(dots.finalPosition);
                }
                return;
        }
    }

    public FolderAnimListener(Folder folder, boolean cancelled) {
        this.kind = (byte) 1;
        this.cancelled = cancelled;
        this.target = folder;
    }

    public FolderAnimListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
        this.cancelled = false;
    }
}
