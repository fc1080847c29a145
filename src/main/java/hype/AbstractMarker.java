/*
 * Empty abstract base type with only a public no-argument constructor.
 */
package hype;

public abstract class AbstractMarker {
    public AbstractMarker() {
    }
}
