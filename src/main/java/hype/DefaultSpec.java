/*
 * Concrete BaseSpec with no members of its own, so all its behavior is inherited.
 */
package hype;

public final class DefaultSpec extends BaseSpec { }
