// Stand-in for Compose runtime's Applier (renamed into hype): applies node changes; the stand-in composer draws nothing.
package hype;

public interface ComposeContext {
    void clear();

    void store(Function2 block, Object value);

    void move(int from, int to, int count);

    void remove(int index, int count);

    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);

    void reuse();

    void down(Object node);

    void up();

    // Second names of up() and down(node), as the change list calls them.
    default void popNode() {
        up();
    }

    default void removeKey(Object node) {
        down(node);
    }

    // Applies block to the current node with value (the change list's update-node call).
    default void call(kotlin.jvm.functions.Function2 block, Object value) {
        store(block instanceof Function2 ? (Function2) block : (node, arg) -> block.invoke(node, arg), value);
    }

    // Second names of insertTopDown and insertBottomUp, as the insert-nodes operation calls them.
    default void bind(int index, Object node) {
        insertTopDown(index, node);
    }

    default void attach(int index, Object node) {
        insertBottomUp(index, node);
    }
}
