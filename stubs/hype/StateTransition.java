// Stand-in for Compose animation's Transition: its current state (holder), target state, and whether it is seeking.
package hype;

public final class StateTransition {
    public final StateHolder holder = new StateHolder();
    public Object targetState;
    public boolean seeking;

    public boolean isSettled() {
        return !seeking;
    }

    public Object getCurrentState() {
        return holder.readValue();
    }
}
