package hype;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1). Its call has two names in the renamed files; each
 * hands on to the other, so an implementation overrides just one of them.
 */
public interface UnaryFunction extends Function1<Object, Object> {
    @Override
    default Object invoke(Object input) {
        return apply(input);
    }

    default Object apply(Object input) {
        return invoke(input);
    }
}
