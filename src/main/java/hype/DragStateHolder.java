package hype;

import java.util.ArrayList;
import java.util.List;

/** Drag state of the workspace: the drop targets that are currently shown. */
public final class DragStateHolder {
    /** The live drop targets; one is removed once a view was dropped on it. */
    public final List<DropTargetView> handler = new ArrayList<>();

    /** Told when a drag starts and ends; a listener may remove itself when told. */
    public final List<DragListener> animationListeners = new ArrayList<>();

    // Tracks the drag's speed, to tell a fling onto the delete target; made with the launcher.
    public DragFlingTracker flingTracker;
    // Turns the running drag's events into moves, a drop or a cancel; null when no drag runs.
    public TypedDelegate eventHandler;
    public float lastX;
    public float lastY;

    public void moveTo(float x, float y) {
        lastX = x;
        lastY = y;
    }

    /** The item is dropped at the point: the drag ends. */
    public void release(float x, float y) {
        moveTo(x, y);
        endDrag();
    }

    public void cancel() {
        endDrag();
    }

    private void endDrag() {
        eventHandler = null;
        // A copy, as a listener may remove itself when told.
        for (DragListener listener : new ArrayList<>(animationListeners)) {
            listener.onAnimationEnd();
        }
    }
}
