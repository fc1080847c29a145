/*
 * Wraps a set as a read-only set: size reads the wrapped set directly, and iteration goes through
 * an unmodifiable view, so the iterator cannot remove entries.
 */
package hype;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** The entries of an ObjectMap, read-only. */
public final class EntryCollection extends AbstractSet {
    public final Set entries;

    public EntryCollection(Set entries) {
        this.entries = entries;
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableSet(this.entries).iterator();
    }

    @Override
    public int size() {
        return this.entries.size();
    }
}
