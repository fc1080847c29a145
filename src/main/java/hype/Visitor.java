package hype;

/** Visits one object. */
public interface Visitor {
    Object visit(Object value);
}
