// Stand-in for a Compose block of one argument (a read observer, a graphics-layer block).
package hype;

public interface Callback {
    Object invoke(Object argument);

    // The block as a predicate of an index (a filter's callback): its answer to the index.
    default boolean onCallback(int index) {
        return (Boolean) invoke(index);
    }
}
