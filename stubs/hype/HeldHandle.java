// Stand-in for Compose's PinnableContainer.PinnedHandle: a pin held while a node is focused.
package hype;

public interface HeldHandle {
    void acquire();

    void release();
}
