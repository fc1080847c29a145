package hype;

import kotlin.jvm.functions.Function0;

/**
 * A source of one value (Kotlin's () -> T). Implementations override one of get, invoke or
 * getValue; the other two hand on to it.
 */
public interface ValueProvider extends Function0<Object> {
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return getValue();
    }

    default Object getValue() {
        return get();
    }
}
