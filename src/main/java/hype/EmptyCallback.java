/*
 * Implements AnimationTarget with no members of its own.
 */
package hype;

public final class EmptyCallback implements AnimationTarget {
}
