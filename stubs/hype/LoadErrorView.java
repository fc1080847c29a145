// Stand-in for Compose runtime's OffsetApplier (renamed into hype): hands each change on to the applier it wraps, shifting the indexes of changes at its own level by size.
package hype;

public final class LoadErrorView implements ComposeContext {
    public ComposeContext delegate;
    public int size;
    private int nesting;

    /**
     * The id is ignored and nothing is set, unlike Compose's OffsetApplier, whose constructor
     * takes the applier and offset, so set delegate and size first.
     */
    public LoadErrorView(int id) {
    }

    private int offset() {
        return nesting == 0 ? size : 0;
    }

    @Override
    public void clear() {
        throw new IllegalStateException("Clear is not valid on OffsetApplier");
    }

    @Override
    public void store(Function2 block, Object value) {
        delegate.store(block, value);
    }

    @Override
    public void move(int from, int to, int count) {
        delegate.move(from + offset(), to + offset(), count);
    }

    @Override
    public void remove(int index, int count) {
        delegate.remove(index + offset(), count);
    }

    @Override
    public void insertTopDown(int index, Object node) {
        delegate.insertTopDown(index + offset(), node);
    }

    @Override
    public void insertBottomUp(int index, Object node) {
        delegate.insertBottomUp(index + offset(), node);
    }

    @Override
    public void reuse() {
        delegate.reuse();
    }

    @Override
    public void down(Object node) {
        nesting++;
        delegate.down(node);
    }

    @Override
    public void up() {
        if (nesting <= 0) {
            throw new IllegalStateException("OffsetApplier up called with no corresponding down");
        }
        nesting--;
        delegate.up();
    }
}
