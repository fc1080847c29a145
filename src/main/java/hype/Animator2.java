package hype;

/** One drag in progress (upstream's DropTarget.DragObject): the item dragged and its outcome. */
public class Animator2 {
    // The item being dragged.
    public LauncherItem item;
    // The view drawn under the finger; its tint marks hover over a delete target.
    public BlurredDragView tintTarget;
    // Told the outcome when the drop completes later.
    public DropInfoReceiver listener;
    // Set when the dragged item was removed (e.g. its app uninstalled).
    public boolean removed;
    public boolean cancelled;
    public boolean dragComplete;
}
