package hype;

import kotlin.coroutines.Continuation;

// Kotlin's Continuation under another launcher name.
public interface ObjectContinuation extends Continuation<Object> {
}
