package hype;

import kotlin.coroutines.Continuation;

// Owner of a suspending call; its continuations re-enter it through execute or run on resume.
public interface CallRunner {
    Object execute(Object argument, Continuation continuation);

    Object run(Object argument, Continuation continuation);
}
