/*
 * An empty marker interface that declares no methods.
 */
package hype;

public interface PlaceholderMarker {
}
