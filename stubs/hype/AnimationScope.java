// Stand-in for Compose's Animatable (renamed into hype): the value jumps to the target at once, nothing animates between frames.
package hype;

public class AnimationScope {
    public Object value;
    public Object targetValue;
    public boolean running;

    public AnimationScope(Object initialValue) {
        this.value = initialValue;
        this.targetValue = initialValue;
    }

    public Object getValue() {
        return value;
    }

    // animateTo with the default spec: the target is reached at once.
    public Object animateTo(Object continuation, Object target) {
        this.targetValue = target;
        this.value = target;
        return kotlin.Unit.INSTANCE;
    }

    // animateTo with a spec (and the original's default-arguments mask); the spec's timing is not played.
    public static Object animateToWithDefaults(AnimationScope scope, Object target, Object spec, Object initialVelocity,
            Object continuation, int defaultsMask) {
        return scope.animateTo(continuation, target);
    }

    // Stops a running animation where it is.
    public void cancel() {
        running = false;
        targetValue = value;
    }
}
