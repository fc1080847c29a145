// Stand-in for Compose animation's Transition.TransitionAnimationState: one pass, the value is at its target.
package hype;

public final class AnimatedValue implements ObservableValue {
    public final Object value;

    public AnimatedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
