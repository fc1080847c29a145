package hype;

import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for blocking work (files, packages, network): kotlinx.coroutines' IO dispatcher.
 */
public final class ValueType extends CoroutineDispatcher {
    public static final ValueType BOOLEAN = new ValueType();

    private ValueType() {
        super(Dispatchers.getIO());
    }
}
