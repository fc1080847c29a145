/*
 * Declares an empty abstract base type with no members.
 */
package hype;

public abstract class AbstractPlaceholder {
}
