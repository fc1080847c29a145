/*
 * An empty interface that only marks the types implementing it.
 */
package hype;

public interface Marker6 {}
