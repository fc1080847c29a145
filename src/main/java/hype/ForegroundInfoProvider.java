package hype;

import kotlin.jvm.functions.Function0;

/** A no-argument function (Kotlin's Function0); call is its body. */
public interface ForegroundInfoProvider extends Function0<Object> {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
