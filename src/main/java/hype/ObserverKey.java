/*
 * Declares an empty interface used as the observer map key type.
 */
package hype;

public interface ObserverKey {}
