/*
 * Exposes an inner Provider through getInner.
 */
package hype;

public interface Measurable {
    Provider getInner();
}
