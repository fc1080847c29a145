package hype;

/** An event passed to a ToggleableNode while it is enabled (a back gesture step). */
public class ToggleEvent {
    // How far the gesture has gone, 0 to 1.
    public final float progress;

    public ToggleEvent(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}
