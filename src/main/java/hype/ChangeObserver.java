/*
 * Callback that receives the object whose change it observes.
 */
package hype;

public interface ChangeObserver {
    void onChanged(Object source);
}
