package hype;

/** One image decode: the options of the load it belongs to (data). */
public final class Source {
    public final LabelSource data;

    public Source(LabelSource data) {
        this.data = data;
    }
}
