package hype;

/** The kind of a serial descriptor; ENUM marks an enum. */
public final class AnnotationKinds {
    public static final AnnotationKinds ENUM = new AnnotationKinds("ENUM");
    public static final AnnotationKinds LIST = new AnnotationKinds("LIST");
    public static final AnnotationKinds CONTEXTUAL = new AnnotationKinds("CONTEXTUAL");

    public final String name;

    private AnnotationKinds(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
