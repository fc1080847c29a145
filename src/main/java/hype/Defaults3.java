/*
 * Exposes one shared EmptyHolder instance as a constant for any implementer to reference.
 */
package hype;

public interface Defaults3
{
    public static final EmptyHolder emptyValue = new EmptyHolder();
}
