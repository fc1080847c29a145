/*
 * Declares a three-argument callback that returns Object, on top of what DragListenerBase
 * declares.
 */
package hype;

public interface TriFunction extends DragListenerBase {
    Object invoke(Object obj, Object obj2, Object obj3);
}
