/*
 * A predicate over any object: test says whether the object is accepted.
 */
package hype;

public interface Matcher {
    boolean test(Object obj);
}
