package hype;

/**
 * Handle of the drag that is under way (see DragState.activeDrag).
 */
public interface ActiveHandle {
}
