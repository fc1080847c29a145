package hype;

/** Decides whether an item's payload is kept. */
public interface ItemFilter {
    boolean accepts(Object payload);
}
