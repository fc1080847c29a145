package hype;

/** Descriptor kinds the JSON path compares with. */
public final class Options {
    // Lists: their path steps are indices.
    public static final AnnotationKinds STRICT = AnnotationKinds.LIST;

    private Options() {
    }
}
