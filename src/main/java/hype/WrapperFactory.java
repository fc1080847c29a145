package hype;

/** Makes the Wrapper that carries a value. */
public final class WrapperFactory {
    private WrapperFactory() {
    }

    public static Wrapper wrap(SourceValue value) {
        return new Wrapper(value);
    }
}
