/*
 * Declares an annotation with no elements, so only its presence matters.
 */
package hype;

public @interface Marker5 {
}
