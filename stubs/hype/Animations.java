// Stand-in for Compose animation's createTransitionAnimation: one pass, the value is at its target.
package hype;

public final class Animations {
    private Animations() {
    }

    public static AnimatedValue animate(StateTransition transition, Object initialValue, Object targetValue,
            ValueFactory spec, ProtoValue converter, ActionRequest composer, int changed) {
        return new AnimatedValue(targetValue);
    }
}
