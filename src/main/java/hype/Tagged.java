/*
 * Marker subtype of Taggable that adds no members of its own.
 */
package hype;

public interface Tagged extends Taggable {}
