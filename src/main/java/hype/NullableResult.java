package hype;

// A result that carries one value.
public interface NullableResult {
    Object value();
}
