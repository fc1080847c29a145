/*
 * Contract for an object that can be stopped and exposes its delegate.
 */
package hype;

public interface Clearable {
    void onStop();

    Delegate getDelegate();
}
