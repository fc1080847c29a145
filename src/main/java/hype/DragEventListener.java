/*
 * A marker type that adds no members beyond those of DragListenerBase.
 */
package hype;

public interface DragEventListener extends DragListenerBase {
}
