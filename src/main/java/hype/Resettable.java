/*
 * Declares one callback, onReset, with no arguments and no result.
 */
package hype;

public interface Resettable {
    void onReset();
}
