package hype;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Kotlin's Function1) under its renamed call name. */
public interface ApplyFunction extends Function1<Object, Object> {
    Object apply(Object arg);

    @Override
    default Object invoke(Object arg) {
        return apply(arg);
    }
}
