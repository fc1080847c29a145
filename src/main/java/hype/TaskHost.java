package hype;

/** Holds the drag view that a posted drag-view update works on. */
public final class TaskHost {
    public final BlurredDragView target;

    public TaskHost(BlurredDragView target) {
        this.target = target;
    }
}
