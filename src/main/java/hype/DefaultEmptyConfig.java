/*
 * ConfigBase subclass that adds no members, so it behaves exactly like its parent.
 */
package hype;

public final class DefaultEmptyConfig extends ConfigBase {
}
