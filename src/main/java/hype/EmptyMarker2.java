/*
 * Declares an empty final class with no fields or methods.
 */
package hype;

public final class EmptyMarker2 {}
