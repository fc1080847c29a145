/*
 * Declares an empty marker interface with no members.
 */
package hype;

public interface Marker4 {}
