package hype;

import com.android.launcher3.ButtonDropTarget;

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

    // The item being dragged and the drag's options; null when no drag runs.
    public LauncherItem dragItem;
    public AnimationEndState options;

    // Where the drag was first seen, and whether it has started (left its pre-drag).
    private float startX = Float.NaN;
    private float startY;
    private boolean started;

    /**
     * Starts dragging the item: the event handler made for the options moves it from now on. With
     * a pre-drag condition in the options the drag starts only once that condition lets it.
     */
    public void startDrag(LauncherItem item, AnimationEndState options) {
        dragItem = item;
        this.options = options;
        eventHandler = TypedDelegate.create(this, options);
    }

    /** The drag moved; the first move the pre-drag condition accepts starts it, and the listeners are told. */
    public void moveTo(float x, float y) {
        lastX = x;
        lastY = y;
        if (Float.isNaN(startX)) {
            startX = x;
            startY = y;
        }
        DragStartCondition condition = options != null && options.controller instanceof DragStartCondition
                ? (DragStartCondition) options.controller : null;
        if (!started && dragItem != null
                && (condition == null || condition.shouldAcceptDrop(Math.hypot(x - startX, y - startY)))) {
            started = true;
            // A copy, as a listener may remove itself when told.
            for (DragListener listener : new ArrayList<>(animationListeners)) {
                listener.onAnimationStart(null, options);
            }
        }
        // The launcher's pages follow the started drag.
        if (started) {
            flingTracker.launcher.workspace.onDragOver(x, y);
        }
    }

    /**
     * The item is dropped at the point: the Remove target, the launcher's pages or dock take it,
     * unless the drag never started (let go in its pre-drag, or refused by a locked home screen);
     * then the drag ends.
     */
    public void release(float x, float y) {
        moveTo(x, y);
        if (started) {
            ButtonDropTarget remove = flingTracker.dropTarget;
            // On the shown Remove target the placed item leaves the home screen.
            if (remove.isShown() && remove.isOver(x, y)) {
                flingTracker.launcher.workspace.removeItem(dragItem);
            } else {
                flingTracker.launcher.workspace.onDrop(dragItem, x, y);
            }
        }
        endDrag();
    }

    public void cancel() {
        endDrag();
    }

    private void endDrag() {
        eventHandler = null;
        dragItem = null;
        options = null;
        startX = Float.NaN;
        started = false;
        // The launcher leaves the spring-loaded pages for the home screen.
        if (flingTracker != null && flingTracker.launcher.isInState(ComponentKeys.SPRING_LOADED)) {
            flingTracker.launcher.stateManager.goToState(ComponentKeys.NORMAL, false, 0L, null);
        }
        // A copy, as a listener may remove itself when told.
        for (DragListener listener : new ArrayList<>(animationListeners)) {
            listener.onAnimationEnd();
        }
    }
}
