/*
 * Marker annotation without members; under the default CLASS retention, reflection cannot see it
 * at runtime.
 */
package hype;

public @interface Hidden {
}
