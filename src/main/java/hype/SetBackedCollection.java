/*
 * A Collection that can also return its contents as a Set.
 */
package hype;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
    Set toSet();
}
