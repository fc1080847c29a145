package hype;

import kotlin.coroutines.Continuation;

// Kotlin's Continuation under another launcher name.
public interface xqav4lh1wfpFj0r extends Continuation<Object> {
}
