/*
 * Adds nothing to Holder9Base; its fields and setMultiple come from there.
 */
package hype;

public final class Holder9 extends Holder9Base {
}
