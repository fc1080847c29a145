// Stand-in for the state Compose's AnimatedVisibility keeps (renamed into hype): its enter/exit transition and target state.
package hype;

public final class TransitionHolder {
    public final StateTransition transition;
    public final ValueHolder3 targetState;

    public TransitionHolder(StateTransition transition, ValueHolder3 targetState) {
        this.transition = transition;
        this.targetState = targetState;
    }
}
