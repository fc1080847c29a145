package hype;

import kotlin.jvm.functions.Function4;

/** A four-argument function (Kotlin's Function4) under its renamed call name: a lazy list's item content. */
public interface FourArgFunction extends Function4<Object, Object, Object, Object, Object> {
    Object call(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return call(first, second, third, fourth);
    }
}
