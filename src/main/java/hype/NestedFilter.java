package hype;

/** Receives each element of a set. */
public interface NestedFilter {
    void accept(Object element);
}
