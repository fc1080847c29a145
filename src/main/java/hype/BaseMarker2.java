/*
 * Declares an empty abstract class with no fields or methods.
 */
package hype;

public abstract class BaseMarker2 {}
