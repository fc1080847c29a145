/*
 * Exposes two boolean accessibility flags, reduce motion and high contrast, through one shared
 * instance. That instance wraps a new FlagStore in an InstanceHolder, and get returns the held
 * store.
 */
package hype;

public final class AccessibilityFlags implements ValueProvider {
    public static final AccessibilityFlags INSTANCE;
    public final InstanceHolder holder;

    public AccessibilityFlags() {
        FlagStore flags = new FlagStore();
        this.holder = new InstanceHolder(flags);
     }

    public static boolean isReduceMotion() {
        FlagStore flags = (FlagStore) INSTANCE.holder.value;
        // The result is the static REDUCE_MOTION value of FlagStore, cast to Boolean and unboxed.
        return ((Boolean) FlagStore.REDUCE_MOTION.get()).booleanValue();
     }

    public static boolean isHighContrast() {
        FlagStore flags = (FlagStore) INSTANCE.holder.value;
        return ((Boolean) FlagStore.HIGH_CONTRAST.get()).booleanValue();
     }

    @Override
    public final Object get() {
        return ((FlagStore) this.holder.value);
     }

    static {
        // Runs once when the class loads, so INSTANCE is set before either static accessor reads
        // it.
        AccessibilityFlags instance = new AccessibilityFlags();
        INSTANCE = instance;
     }
}
