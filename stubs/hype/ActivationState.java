// Stand-in for Compose's FocusState: whether a node is focused.
package hype;

public interface ActivationState {
    boolean isActive();
}
