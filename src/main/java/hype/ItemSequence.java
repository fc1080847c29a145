package hype;

import java.util.Iterator;

/** A sequence of items (Kotlin's Sequence). */
public interface ItemSequence {
    Iterator iterator();
}
