package hype;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1): state setters, content blocks and callbacks.
 */
public interface ContentBlock extends Function1<Object, Object> {
}
