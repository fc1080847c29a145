/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package hype;

public abstract class BaseMarker {
}
