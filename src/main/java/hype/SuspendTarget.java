package hype;

import kotlin.coroutines.Continuation;

// Owner of a suspending call; ResumingContinuation re-enters it through execute on resume.
public interface SuspendTarget {
    Object execute(Object argument, Continuation continuation);
}
