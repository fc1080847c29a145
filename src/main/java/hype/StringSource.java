package hype;

import java.util.Collection;

/**
 * Something that holds a set of strings.
 */
public interface StringSource {
    Collection getStrings();
}
