package hype;

// A supplier: get produces the value.
public interface u4a15AVFqb9g2ZDdVI8llF {
    Object get();
}
