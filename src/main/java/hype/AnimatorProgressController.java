/*
 * Drives an AnimatorSet from a single progress value in 0..1 rather than letting the set play on
 * its own clock. The constructor flattens the set into its leaf ValueAnimators, pushing the set's
 * duration and interpolator down onto the children. It then creates a master 0-to-1 animator whose
 * every frame is fed to setProgress, which seeks each leaf to the matching play time. Because the
 * set itself is not started here, startSet and cancelSet notify its listeners, and those of nested
 * children, directly. While paused is set, setProgress only records the value.
 */
package hype;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class AnimatorProgressController implements ValueAnimator.AnimatorUpdateListener {

  public final ValueAnimator animator;
  public final AnimatorSet set;
  /**
   * Leaf animators found by collectAnimators, in the set's child order; these are the only
   * animators that setProgress seeks.
   */
  public final ValueAnimator[] animators;

  public float progress;
  public boolean paused = false;

  public Runnable endAction;
  public ContextRunnable listener;

  public final long duration;

  public AnimatorProgressController(AnimatorSet set, long duration) {
    this.set = set;
    this.duration = duration;
    this.endAction = null;
    this.animator = ValueAnimator.ofFloat(0f, 1f);
    this.animator.setInterpolator(AnimationInterpolators.UNSAFE);
    this.animator.addListener(new StateAnimatorListener(this, (byte) 1));
    this.animator.addUpdateListener(this);

    this.set.addListener(new DragAnimatorListener(this, (byte) 2));

    ArrayList<ValueAnimator> animators = new ArrayList<>();

    collectAnimators(set, animators);

    this.animators = animators.toArray(new ValueAnimator[animators.size()]);
  }

  public static AnimatorProgressController create(AnimatorSet set, long duration) {
    return new AnimatorProgressController(set, duration);
  }

  public static void collectAnimators(AnimatorSet a, ArrayList<ValueAnimator> list) {
    long d = a.getDuration();

    TimeInterpolator in = a.getInterpolator();

    for (Animator anim : a.getChildAnimations()) {
      // A positive duration or a non-null interpolator on the set overrides each child's own. It
      // is applied before the type check, and a nested set receives it before the recursion, so
      // the nested call reads the outer duration and passes it further down.
      if (d > 0) anim.setDuration(d);
      if (in != null) anim.setInterpolator(in);
      if (anim instanceof ValueAnimator) {
        list.add((ValueAnimator) anim);
      } else if (anim instanceof AnimatorSet) collectAnimators((AnimatorSet) anim, list);
      else {
        // Collection stops at the first animator of an unsupported type.
        AnimationLogger.log(anim, "Unknown animation type ");
        break;
      }
    }
  }

  /**
   * Calls onAnimationCancel on every listener of anim and, recursively, on the listeners of each
   * child of a set, parents before children, without stopping anything. getListeners returns null
   * when no listener was added, hence the empty fallback.
   */
  public static void notifyAnimationCancel(Animator anim) {
    Collection<Animator.AnimatorListener> listeners = anim.getListeners();
    if (listeners == null) listeners = Collections.emptyList();

    for (Animator.AnimatorListener li : listeners) li.onAnimationCancel(anim);

    if (anim instanceof AnimatorSet) {
      Collection<Animator> animators = ((AnimatorSet) anim).getChildAnimations();
      if (animators == null) animators = Collections.emptyList();
      for (Animator a : animators) {
        notifyAnimationCancel(a);
      }
    }
  }

  /**
   * Same walk as notifyAnimationCancel, but it delivers onAnimationStart.
   */
  public static void notifyAnimationStart(Animator anim) {
    Collection<Animator.AnimatorListener> listeners = anim.getListeners();
    if (listeners == null) listeners = Collections.emptyList();

    for (Animator.AnimatorListener li : listeners) li.onAnimationStart(anim);

    if (anim instanceof AnimatorSet) {
      Collection<Animator> animators = ((AnimatorSet) anim).getChildAnimations();
      if (animators == null) animators = Collections.emptyList();
      for (Animator a : animators) {
        notifyAnimationStart(a);
      }
    }
  }

  public final float getProgress() {
    return progress;
  }

  public final void cancelAnimator() {
    animator.cancel();
  }

  public final void setProgress(float progress) {
    this.progress = progress;
    if (!paused) {
      long duration = this.duration;
      float p = duration * progress;
      // Example: a duration of 300 and a progress of 0.5 give 150 ms, while a progress of 1.2
      // gives 360, which is clamped to 300. A progress of zero or less gives 0, and the fractional
      // part of p is truncated.
      long d = p <= 0f ? 0 : Math.min((long) p, duration);
      for (ValueAnimator anim : animators) {
        // Each leaf is clamped to its own length, so a 100 ms child sought to 150 ms sits at its
        // end.
        anim.setCurrentPlayTime(Math.min(d, anim.getDuration()));
      }
    }
  }

  public final void setEndAction(Runnable endAction) {
    this.endAction = endAction;
  }

  public final ValueAnimator getAnimator() {
    return animator;
  }

  public final void startSet() {
    notifyAnimationStart(set);
  }

  public final TimeInterpolator getInterpolator() {
    // Falls back to the same interpolator the master animator uses when the set has none.
    return set.getInterpolator() != null ? set.getInterpolator() : AnimationInterpolators.UNSAFE;
  }

  public final Runnable getEndAction() {
    return endAction;
  }

  public final void setListener(ContextRunnable listener) {
    this.listener = listener;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The master animator runs from 0 to 1, so its animated value is a Float progress.
    setProgress((float) animation.getAnimatedValue());
  }

  public final void cancelSet() {
    notifyAnimationCancel(set);
  }

  public final AnimatorSet getSet() {
    return set;
  }
}
