package hype;

// A Kotlin Continuation whose context is seen as a ContextChain.
public interface ContinuationTarget extends CoroutineContinuation {
    @Override
    ContextChain getContext();
}
