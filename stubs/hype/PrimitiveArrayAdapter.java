// Stand-in for kotlinx.serialization's PrimitiveArraySerializer (renamed into hype): the base of a
// primitive array's serializer; the array type's serializer supplies the array-specific steps.
package hype;

import java.util.Iterator;

public abstract class PrimitiveArrayAdapter {
    public PrimitiveArrayAdapter(ElementSerializer elementSerializer) {
    }

    public abstract DecodeContext getValueType();

    public abstract void writeTo(StructureWriter out, Object array);

    public abstract Iterator toIterator(Object array);

    public abstract Object read();

    public abstract Object readFrom(StructureReader in);

    // The array's length.
    public abstract int sizeOf(Object array);

    // A builder that starts from the given array.
    public abstract Object createAccumulator(Object array);

    // Reads the elements into a new builder and returns the array built.
    public abstract Object readAccumulated(StructureReader in);
}
