package hype;

/** A flow collector: receives each value; may suspend through the continuation. */
public interface Transform {
    Object transform(Object value, Continuation3 continuation);
}
