/*
 * Singleton ValueProvider over a FlagDefaults kept in a DefaultsHolder: get returns the held
 * defaults, and isEnabled reads the static FlagDefaults.enabled supplier as a Boolean.
 */
package hype;

public final class FlagSupplier implements ValueProvider {

    public static final FlagSupplier instance = new FlagSupplier();
    public final DefaultsHolder holder;

    public FlagSupplier() {
        FlagDefaults source = new FlagDefaults();
        holder = new DefaultsHolder(source);
    }

    public static boolean isEnabled() {
        FlagDefaults source = (FlagDefaults) instance.holder.value;
        return (Boolean) FlagDefaults.enabled.get();
    }

    @Override
    public final Object get() {
        return (FlagDefaults) holder.value;
    }
}
