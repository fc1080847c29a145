package hype;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Kotlin's Function1). */
public interface ValueCallback extends Function1<Object, Object> {
}
