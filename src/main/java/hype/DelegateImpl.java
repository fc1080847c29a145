/*
 * A concrete, memberless implementation of Delegate that holds no state.
 */
package hype;

public class DelegateImpl implements Delegate {
}
