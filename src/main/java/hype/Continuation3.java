package hype;

import kotlin.coroutines.Continuation;

// Kotlin's Continuation under another launcher name.
public interface Continuation3<T> extends Continuation<T> {
}
