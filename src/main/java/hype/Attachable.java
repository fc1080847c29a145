/*
 * A single callback that takes one untyped holder object.
 */
package hype;

public interface Attachable {
    void onLocationResult(Object holder);
}
