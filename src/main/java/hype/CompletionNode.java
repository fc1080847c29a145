package hype;

import kotlin.jvm.functions.Function1;

/**
 * A handler that runs when a job completes (a copy of kotlinx's job node): as a Function1 it can
 * be passed to Job.invokeOnCompletion, which hands it the cause (null on normal completion).
 */
public abstract class CompletionNode implements Function1<Throwable, kotlin.Unit> {
    public abstract void onError(Throwable throwable);

    /** Whether the handler runs already while the job is cancelling. */
    public abstract boolean isFatal();

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        onError(cause);
        return kotlin.Unit.INSTANCE;
    }
}
