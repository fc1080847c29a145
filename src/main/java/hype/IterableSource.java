package hype;

import java.util.Iterator;

/** Makes a new iterator. */
public interface IterableSource {
    Iterator createIterator();
}
