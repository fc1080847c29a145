// Stand-in for a Compose placement lambda (renamed into hype); its body was not kept and the stand-in places nothing.
package hype;

public final class MeasureTask {
    public final Position2 placeable;

    public MeasureTask(Position2 placeable, Object node, byte id) {
        this.placeable = placeable;
    }
}
