/*
 * Exposes one shared instance of this InstanceBase subtype through INSTANCE.
 */
package hype;

public final class DefaultInstance extends InstanceBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
