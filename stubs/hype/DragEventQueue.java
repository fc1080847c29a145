// Stand-in for Compose runtime's ChangeList (renamed into hype): the stand-in composer records no node changes, so there is nothing to run.
package hype;

public final class DragEventQueue {
    /** Runs the recorded changes against the applier, slots and remember manager; none are recorded. */
    public void runEntries(ComposeContext applier, DragSource slots, DragTarget rememberManager, Registry2 registry) {
    }
}
