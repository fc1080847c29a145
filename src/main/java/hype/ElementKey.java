package hype;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

// Kotlin's AbstractCoroutineContextKey under the launcher's name: a key for a subtype of a base key's element.
public class ElementKey extends AbstractCoroutineContextKey implements ContextKey {
    public ElementKey(CoroutineContext.Key baseKey, Function1 safeCast) {
        super(baseKey, safeCast);
    }
}
