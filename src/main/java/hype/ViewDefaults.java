/*
 * Holds one shared SpecProvider built from the default equality policy.
 */
package hype;

public abstract class ViewDefaults {

    public static final SpecProvider defaultSpec;

    static {
        defaultSpec = new SpecProvider(EqualityPolicies.defaultPolicy, (byte) 0);
    }
}
