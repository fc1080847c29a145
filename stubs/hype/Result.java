// Stand-in for Guava's AbstractFuture.Listener (renamed into hype): CLEARED marks a future's
// listeners as already run.
package hype;

public final class Result {
    public static final Result CLEARED = new Result();
}
