// Stand-in for transport-runtime's schedule callbacks (renamed into hype; AnimationLogger is another class). The body of
// kind 11 is not in the tree: it takes the outcome and does nothing with it.
package hype;

public final class ScheduleCallback {
    public final byte kind;

    public ScheduleCallback(byte kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
    }
}
