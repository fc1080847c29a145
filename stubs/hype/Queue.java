// Stand-in for Guava's AbstractFuture as its atomic helper (AtomicFieldUpdaters) sees it (renamed
// into hype): the future whose fields the helper's updaters change.
package hype;

public interface Queue {
}
