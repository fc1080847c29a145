package hype;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function (Kotlin's Function0). The renaming gave its one call a different name in
 * different files; each name hands on to the next, so an implementation overrides just one of them.
 */
public interface Action2 extends Function0<Object>, ValueProvider {
    @Override
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return dispatch();
    }

    default Object dispatch() {
        return call();
    }

    default Object call() {
        return create();
    }

    default Object create() {
        return get();
    }

    @Override
    default Object get() {
        return invoke();
    }
}
