package hype;

import kotlin.jvm.functions.Function2;

/** A two-argument function (Kotlin's Function2) under its renamed call name. */
public interface Lambda2 extends Function2<Object, Object, Object> {
    Object apply(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }

    // The call under the name some implementations give it.
    default Object dispatch(Object first, Object second) {
        return apply(first, second);
    }
}
