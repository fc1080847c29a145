/*
 * Yields first, first plus step, and so on up to last. hasNext is set once in the constructor and
 * cleared when last is returned.
 */
package hype;

import java.util.NoSuchElementException;

/**
 * Steps through the ints of a range from first to last, both included.
 */
public final class RangeIterator extends IntIteratorBase {
    public final int last;
    public final int step;
    public boolean hasNext;
    public int next;

    public RangeIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        // The sign of step picks the direction. For example, first 1, last 5, step 2 yields 1, 3,
        // 5. An empty range such as 3 to 1 with step 1 starts with hasNext false and next set to
        // last.
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = this.hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Returning last clears hasNext. In an empty range next already equals last, so the first
        // call throws NoSuchElementException.
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
