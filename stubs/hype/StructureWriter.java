// Stand-in for kotlinx.serialization's Encoder/CompositeEncoder (renamed into hype): writes a
// collection's elements, each after its index.
package hype;

public interface StructureWriter {
    StructureWriter beginArray(DecodeContext descriptor);

    void name(DecodeContext descriptor, int index);

    void value(boolean value);

    void endArray();
}
