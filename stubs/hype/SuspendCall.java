// Stand-in for Kotlin's one-argument function type as a suspend lambda takes it (renamed into hype): call is its invoke.
package hype;

import kotlin.jvm.functions.Function1;

public interface SuspendCall extends Function1<Object, Object> {
    Object call(Object continuation);

    @Override
    default Object invoke(Object continuation) {
        return call(continuation);
    }
}
