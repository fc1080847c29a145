package hype;

import java.util.function.Supplier;

/**
 * The accessibility feature flags. They are server-set flags with no flag service here, so each
 * reads its default: off.
 */
public final class FlagStore {
    public static final Supplier<Boolean> REDUCE_MOTION = () -> Boolean.FALSE;
    public static final Supplier<Boolean> HIGH_CONTRAST = () -> Boolean.FALSE;
}
