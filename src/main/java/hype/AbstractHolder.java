/*
 * Abstract base type with no members; subclasses supply all state and behavior.
 */
package hype;

public abstract class AbstractHolder {
}
