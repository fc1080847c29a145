package hype;

/** A block that a start mode starts: runs under the given mode, resuming the continuation when done. */
public interface StartableBlock {
    Object run(StartMode mode, Continuation continuation);
}
