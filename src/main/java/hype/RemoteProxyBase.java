/*
 * Declares an empty abstract class that only extends RemoteProxyBase2.
 */
package hype;

public abstract class RemoteProxyBase extends RemoteProxyBase2 {
}
