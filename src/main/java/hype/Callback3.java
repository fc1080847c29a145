/*
 * Callback with a single no-argument, no-result method.
 */
package hype;

public interface Callback3 {
    public void invoke();
}
