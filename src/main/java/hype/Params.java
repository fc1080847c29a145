package hype;

/** The parameters of a product query: the holder of the chosen product. */
public final class Params {
    public final MultiTypeHolder holder;

    public Params(MultiTypeHolder holder) {
        this.holder = holder;
    }
}
