/*
 * Wraps an iterator of String keys and turns each one into a JsString as it is handed out; hasNext
 * and next pass straight through.
 */
package hype;

import java.util.Iterator;

/** Iterates an object's property names as script strings. */
public final class KeyIterator implements Iterator {
    public final Iterator keys;

    public KeyIterator(Iterator keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return new JsString((String) keys.next());
    }
}
