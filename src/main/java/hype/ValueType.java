package hype;

import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for blocking work (files, packages, network): kotlinx.coroutines' IO dispatcher.
 */
public final class ValueType extends CoroutineDispatcher {
    public static final ValueType BOOLEAN = new ValueType();
    // Enum field checks named in ConfigMessage's message info (shrinker-merged statics).
    public static final Object KEY = new Object();
    public static final Object VALUE = new Object();

    private ValueType() {
        super(Dispatchers.getIO());
    }
}
