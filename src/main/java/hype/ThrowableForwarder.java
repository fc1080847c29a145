/*
 * Completion node that resumes its continuation with Unit on any error, ignoring the throwable,
 * and reports itself as non-fatal.
 */
package hype;

public final class ThrowableForwarder extends CompletionNode {
    public final Resumable continuation;

    public ThrowableForwarder(Resumable continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable throwable) {
        continuation.resume(Unit.INSTANCE);
    }

    @Override
    public final boolean isFatal() {
        return false;
    }
}
