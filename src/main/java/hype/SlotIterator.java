/*
 * Exposes a SlotCursor as an IndexedIterator, fixing the size at construction and delegating each
 * read and removal to the cursor.
 */
package hype;

public final class SlotIterator extends IndexedIterator {
    public final SlotCursor cursor;

    public SlotIterator(SlotCursor cursor) {
        super(cursor.size);
        this.cursor = cursor;
    }

    @Override
    public final Object getItem(int i) {
        return this.cursor.itemAt(i);
    }

    @Override
    public final void removeAt(int i) {
        this.cursor.removeAt(i);
    }
}
