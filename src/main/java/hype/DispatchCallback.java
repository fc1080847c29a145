package hype;

/** Called back by a dispatch. */
public interface DispatchCallback {
}
