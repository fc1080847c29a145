/*
 * Subtype of BaseCallback that declares no members of its own.
 */
package hype;

public interface ExtendedCallback extends BaseCallback {
}
