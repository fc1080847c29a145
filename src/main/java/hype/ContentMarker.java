/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package hype;

public abstract interface ContentMarker {}
