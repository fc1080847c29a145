package hype;

/**
 * A one-argument function.
 */
public interface Transformer {
    Object apply(Object obj);
}
