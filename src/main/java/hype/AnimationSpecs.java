/*
 * Holds three shared tween presets and picks one of them for a float animation from up to two
 * target objects. A non-null second target is checked before the first one and decides the choice.
 * If neither target matches a preset, the scope's own animateTo runs instead. The result keeps the
 * coroutine contract: the suspended marker is passed on as it is, and any other outcome becomes
 * Unit.
 */
package hype;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AnimationSpecs {
    public static final TweenSpec defaultSpec;
    public static final TweenSpec fastSpec;
    public static final TweenSpec slowSpec;

    static {
        // One cubic curve is shared by the slow and fast presets, which differ only in their first
        // argument, 150 against 120.
        CubicEasing cubicEasing = new CubicEasing(0.4f, 0.0f, 0.6f, 1.0f);
        defaultSpec = new TweenSpec(120, EasingCurves.linear, 2);
        slowSpec = new TweenSpec(150, cubicEasing, 2);
        fastSpec = new TweenSpec(120, cubicEasing, 2);
    }

    public static final Object animateFloatValue(AnimationScope animationScope, float f, AnimationTarget animationTarget, AnimationTarget animationTarget2, Continuation continuation) {
        TweenSpec tweenSpec = null;
        // Once the second target is non-null, the first target is ignored even if no preset
        // matches the second. For example, a FadeTarget as the second target gets defaultSpec,
        // with linear easing.
        if (animationTarget2 != null) {
            boolean z = animationTarget2 instanceof SnapTarget;
            TweenSpec tweenSpec2 = defaultSpec;
            if (z || (animationTarget2 instanceof FadeTarget) || (animationTarget2 instanceof EmptyCallback) || (animationTarget2 instanceof NoOpListener)) {
                tweenSpec = tweenSpec2;
            }
        } else if (animationTarget != null) {
            boolean z2 = animationTarget instanceof SnapTarget;
            TweenSpec tweenSpec3 = slowSpec;
            if (z2 || (animationTarget instanceof FadeTarget)) {
                tweenSpec = tweenSpec3;
            } else if (animationTarget instanceof EmptyCallback) {
                tweenSpec = fastSpec;
            } else if (animationTarget instanceof NoOpListener) {
                tweenSpec = tweenSpec3;
            }
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (tweenSpec != null) {
            return AnimationScope.animateToWithDefaults(animationScope, new AnimationVector(f), tweenSpec, null, continuation, 12) == coroutineSingletons ? coroutineSingletons : unit;
        }
        // If no preset was chosen, the tween defaults are bypassed.
        Object animateTo = animationScope.animateTo(continuation, new AnimationVector(f));
        return animateTo == coroutineSingletons ? animateTo : unit;
    }
}
