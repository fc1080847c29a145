// Stand-in for Compose animation's EnterExitState (renamed into hype): where an appearing or disappearing content stands.
package hype;

public enum TransitionPhase {
    PreEnter, Visible, PostExit
}
