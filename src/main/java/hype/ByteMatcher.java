package hype;

/** Tests a byte array. */
public interface ByteMatcher {
    boolean test(byte[] bytes);
}
