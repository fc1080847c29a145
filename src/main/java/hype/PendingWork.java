package hype;

/** A piece of work launched on a scope. */
public class PendingWork {
}
