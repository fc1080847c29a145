package hype;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

// Kotlin's Continuation under another launcher name; resumeWithResult resumes it, an ErrorWrapper as a failure.
public interface ResultContinuation extends Continuation<Object> {
    default void resumeWithResult(Object result) {
        resumeWith(result instanceof ErrorWrapper ? ResultKt.createFailure(((ErrorWrapper) result).exception) : result);
    }
}
