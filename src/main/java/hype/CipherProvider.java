package hype;

/** Hands out the licence key matcher. */
public final class CipherProvider {
    private CipherProvider() {
    }

    /**
     * The reference hash is part of the hidden data, which this tree does not hold, so the matcher
     * gets none and matches no key.
     */
    public static Matcher2 create() {
        return new Matcher2(new byte[0]);
    }
}
