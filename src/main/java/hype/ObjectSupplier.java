package hype;

// A supplier: get produces the value.
public interface ObjectSupplier {
    Object get();
}
