package hype;

/**
 * A serial descriptor: the shape of a serializable type, one element per property or enum value.
 */
public interface DecodeContext {
    // The number of elements.
    int size();

    // The annotations put on the element at index.
    Iterable getAnnotationsAt(int index);

    // The descriptor's kind; AnnotationKinds.ENUM marks an enum.
    AnnotationKinds getType();

    // The descriptor of the element at index.
    DecodeContext getChild(int index);

    // Whether it is an inline (value) class's descriptor.
    boolean isNested();

    // The serial name of the element at index.
    String getName(int index);

    // getType under a second name.
    default Object descriptor() {
        return getType();
    }

    // getName under a second name.
    default String nameAt(int index) {
        return getName(index);
    }
}
