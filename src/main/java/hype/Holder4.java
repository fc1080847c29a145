package hype;

/** A state whose current value is read when the provider is built. */
public interface Holder4 extends ReadableValue {
}
