/*
 * Subtype of BaseCallback that declares no methods of its own.
 */
package hype;

public interface DisplayCallback extends BaseCallback {
}
