/*
 * Marker interface that adds no members to EmptyMarker.
 */
package hype;

public interface Marker8 extends EmptyMarker {}
