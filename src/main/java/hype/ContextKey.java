package hype;

import kotlin.coroutines.CoroutineContext;

// Kotlin's CoroutineContext.Key under the launcher's name.
public interface ContextKey extends CoroutineContext.Key {
}
