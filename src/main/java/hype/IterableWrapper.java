/*
 * Wraps an ItemSequence so iteration goes through a WrapperIterator built on this wrapper. take
 * returns the wrapper itself, not the delegate.
 */
package hype;

import java.util.Iterator;

public final class IterableWrapper implements ItemSequence, Takeable {
    public final ItemSequence delegate;

    public IterableWrapper(final ItemSequence delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Iterator iterator() {
        return new WrapperIterator(this);
    }

    @Override
    public final ItemSequence take() {
        return this;
    }
}
