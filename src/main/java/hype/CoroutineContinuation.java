package hype;

import kotlin.coroutines.Continuation;

// Kotlin's Continuation under the launcher's name.
public interface CoroutineContinuation extends Continuation<Object> {
}
