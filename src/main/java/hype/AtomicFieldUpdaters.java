/*
 * Wraps five caller-supplied AtomicReferenceFieldUpdater instances and exposes them through the
 * overridden IconShapeValidator operations on Queue and Node objects. The three compare-and-set
 * methods share one loop: a failed swap is retried as long as the field still reads the expected
 * value, so false comes back only after a different value has been seen. The two getAndClear
 * methods swap in the Result.CLEARED or Node.NULL_NODE marker and return what was there before.
 * The lazySet methods write next links and owner threads with ordered stores.
 */
package hype;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends IconShapeValidator {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater childUpdater;
    public final AtomicReferenceFieldUpdater resultUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater must target the matching field on the class its method passes in: Queue for
     * child, value and result, and Node for next and thread. Otherwise the updater calls or the
     * casts in the getAndClear methods fail at run time.
     */
    public AtomicFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater childUpdater, AtomicReferenceFieldUpdater resultUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.childUpdater = childUpdater;
        this.resultUpdater = resultUpdater;
        this.valueUpdater = valueUpdater;
    }

    // Retries the swap as long as the field still holds the expected value.
    @Override
    public final boolean compareAndSetChild(Queue queue, Node expected, Node update) {
        AtomicReferenceFieldUpdater updater;
        do {
            // The loop condition re-reads the field and compares by identity (==). An equal but
            // distinct object therefore counts as a change and ends the loop with false.
            updater = this.childUpdater;
            if (updater.compareAndSet(queue, expected, update)) {
                return true;
            }
        } while (updater.get(queue) == expected);
        return false;
    }

    @Override
    public final boolean compareAndSetValue(Queue queue, Object expected, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(queue, expected, update)) {
                return true;
            }
        } while (updater.get(queue) == expected);
        return false;
    }

    @Override
    public final Result getAndClearResult(Queue queue) {
        // getAndSet takes the current result and leaves CLEARED in one atomic step, so of two
        // racing callers only one receives the earlier result.
        AtomicReferenceFieldUpdater updater = this.resultUpdater;
        Result cleared = Result.CLEARED;
        return (Result) updater.getAndSet(queue, cleared);
    }

    @Override
    public final Node getAndClearChild(Queue queue) {
        AtomicReferenceFieldUpdater updater = this.childUpdater;
        Node nullNode = Node.NULL_NODE;
        return (Node) updater.getAndSet(queue, nullNode);
    }

    @Override
    public final boolean compareAndSetResult(Queue queue, Result expected, Result update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.resultUpdater;
            if (updater.compareAndSet(queue, expected, update)) {
                return true;
            }
        } while (updater.get(queue) == expected);
        return false;
    }

    @Override
    public final void lazySetNext(Node node, Node next) {
        // lazySet is an ordered store without a full fence, so another thread may briefly still
        // read the old next link.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void lazySetOwner(Node node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }
}
