/*
 * Forwards each drag event, with all four arguments unchanged, to the queue held in dragHandler.
 */
package hype;

public final class DragEventBridge extends InputFilterBase {
    public final DragEventQueue dragHandler = new DragEventQueue();

    public void onDragEvent(ComposeContext retainAll, DragSource start, DragTarget caller, Registry2 registry) {
        dragHandler.runEntries(retainAll, start, caller, registry);
    }
}
