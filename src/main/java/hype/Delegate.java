/*
 * An empty marker interface, implemented here by DelegateImpl.
 */
package hype;

public interface Delegate {
}
