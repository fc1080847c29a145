// Stand-in for a Compose lazy-layout index consumer (renamed into hype): takes indexes up to its limit (-1: none set).
package hype;

public abstract class IntConsumer {
    public int limit = -1;

    public abstract void accept(int index);
}
