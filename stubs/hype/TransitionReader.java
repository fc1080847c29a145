// Stand-in for the derived-state lambdas of a transition's animation: kind 0 reads the target state, 1 the segment (current, target).
package hype;

public final class TransitionReader implements kotlin.jvm.functions.Function0 {
    public final StateTransition transition;
    public final byte kind;

    public TransitionReader(StateTransition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? transition.targetState : new kotlin.Pair(transition.holder.readValue(), transition.targetState);
    }
}
