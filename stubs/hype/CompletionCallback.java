// Stand-in for Kotlin's Continuation under another name (renamed into hype).
package hype;

import kotlin.coroutines.Continuation;

public interface CompletionCallback extends Continuation<Object> {
}
