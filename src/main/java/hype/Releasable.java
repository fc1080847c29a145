/*
 * Declares a single callback, onSuccess, which takes no arguments and returns nothing.
 */
package hype;

public interface Releasable {
    void onSuccess();
}
