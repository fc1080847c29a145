package hype;

import kotlin.coroutines.Continuation;

// Owner of a suspending call; ResumeContinuation re-enters it through invoke on resume.
public interface SuspendingCall {
    Object invoke(Object argument, Continuation continuation);
}
