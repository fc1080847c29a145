/*
 * Implements AnimationTarget without declaring any members of its own.
 */
package hype;

public final class NoOpListener implements AnimationTarget {
}
