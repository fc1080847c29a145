/*
 * Adds a count getter to the DragListenerBase contract.
 */
package hype;

public interface CountedSource extends DragListenerBase {
    int getCount();
}
