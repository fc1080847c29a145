package hype;

import kotlin.jvm.functions.Function1;

/** Receives the result of a request (an activity result, a choice): a one-argument function. */
public interface ResultHandler extends Function1<Object, Object> {
    @Override
    Object invoke(Object result);

    /** Hands the result on (ActivityResultCallback's name for invoke). */
    default void onResult(Object result) {
        invoke(result);
    }
}
