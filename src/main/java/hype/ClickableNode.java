package hype;

// The node of a clickable modifier: its indication, the press in progress and whether it is pressed.
public class ClickableNode extends AnimatorState {
    public IndicationNodeFactory indication;
    public EmptyMarker interaction;
    public boolean pressed;

    // Drops the press in progress.
    public void cancelInteraction(EmptyMarker interaction) {
        if (this.interaction == interaction) {
            pressed = false;
        }
    }

    // Forgets the indication state made for the old indication.
    public void resetState() {
        pressed = false;
    }

    public void onDetach() {
        isAttached = false;
        interaction = null;
        pressed = false;
    }
}
