package hype;

import java.util.function.Supplier;

// Default values of a feature flag read through FlagSupplier; the flag is off unless set.
public final class FlagDefaults {
    public static final Supplier<Boolean> enabled = () -> Boolean.FALSE;
}
