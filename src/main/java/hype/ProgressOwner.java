package hype;

import kotlin.coroutines.Continuation;

// Owner of a suspending collect that reports progress; ProgressCall re-enters it on resume.
public interface ProgressOwner {
    Object collect(Object first, Object second, Continuation continuation);
}
