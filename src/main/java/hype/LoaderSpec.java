package hype;

/** Supplies a value on request. */
public interface LoaderSpec {
    Object get();
}
