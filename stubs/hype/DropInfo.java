// Stand-in for a Compose parameter type of the layout that DragFlingInvoker restarts; it is only passed on.
package hype;

public interface DropInfo {
}
