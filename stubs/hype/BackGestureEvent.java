// Stand-in for androidx.activity.BackEventCompat (an AAR), renamed into hype: only the members the launcher calls.
package hype;

public final class BackGestureEvent {
    private final float progress;

    public BackGestureEvent(float progress) {
        this.progress = progress;
    }

    // How far the back gesture has gone, 0 to 1.
    public float getProgress() {
        return progress;
    }
}
