package hype;

import kotlin.coroutines.Continuation;

// Suspending scheduler; ScheduledContinuation hands itself back to schedule on resume.
public interface CallScheduler {
    Object schedule(Object call, Continuation continuation);
}
