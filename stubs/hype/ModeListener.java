// Stand-in for the text toolbar's action-mode lambdas (renamed into hype); their bodies were not kept and the stand-in never starts an action mode.
package hype;

public final class ModeListener {
    public final ActionModeCallback owner;

    public ModeListener(ActionModeCallback owner, byte id) {
        this.owner = owner;
    }
}
