package hype;

/** A block a coroutine runs (a suspend function of a receiver, or how a start mode starts one). */
public interface CoroutineBlock {
    /** Starts the block under this start mode. */
    Object invoke(StartableBlock block, Continuation continuation);
}
