/*
 * Declares an abstract base type with no members for subclasses to extend.
 */
package hype;

public abstract class EmptyBase {
}
