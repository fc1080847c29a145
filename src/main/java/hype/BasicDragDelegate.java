package hype;

import android.view.DragEvent;

/**
 * Drives a drag that the launcher's own touch events move (upstream's InternalDragDriver):
 * system drag events are not its own. The value is the DragStateHolder told of the moves.
 * The other kinds' members are not a drag driver's.
 */
public class BasicDragDelegate extends TypedDelegate {
    public BasicDragDelegate(DragStateHolder holder, byte kind) {
        super(holder, kind);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        return false;
    }

    @Override public Object newValue() { throw new UnsupportedOperationException(); }
    @Override public Object newDefault() { throw new UnsupportedOperationException(); }
    @Override public Object obtainValue() { throw new UnsupportedOperationException(); }
    @Override public void reset() { throw new UnsupportedOperationException(); }
    @Override public void setValue(Object value) { throw new UnsupportedOperationException(); }
    @Override public void attach(TargetNode node) { throw new UnsupportedOperationException(); }
    @Override public void recycle() { throw new UnsupportedOperationException(); }
    @Override public TaskHandle obtainTask(WorkItem job) { throw new UnsupportedOperationException(); }
    @Override public MotionSpec createSpec(int i, int from, int to, long time) { throw new UnsupportedOperationException(); }
    @Override public void cancel(WorkItem job) { throw new UnsupportedOperationException(); }
}
