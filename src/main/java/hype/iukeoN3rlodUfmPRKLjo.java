package hype;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Kotlin's Function1) under its renamed call name. */
public interface iukeoN3rlodUfmPRKLjo extends Function1<Object, Object> {
    Object QfDjCYQzBt3wPr(Object arg);

    @Override
    default Object invoke(Object arg) {
        return QfDjCYQzBt3wPr(arg);
    }
}
