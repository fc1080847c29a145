package hype;

import kotlin.coroutines.Continuation;

// Owner of a suspending step; ResumeContinuation3 hands itself to handleResult on resume.
public interface SuspendHandler {
    Object handleResult(Continuation continuation);
}
