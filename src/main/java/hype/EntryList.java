/*
 * Random-access list whose entries can be fetched by index as nested EntryList values.
 */
package hype;

import java.util.List;
import java.util.RandomAccess;

public interface EntryList extends List, RandomAccess {
    EntryList getEntry(int index);
}
