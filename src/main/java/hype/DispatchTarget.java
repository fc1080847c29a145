package hype;

/** Where a dispatch delivers its work. */
public interface DispatchTarget {
    void dispatch(Object payload, Object key);

    void reportError(Throwable error);
}
