// Stand-in for kotlinx.serialization's KSerializer (renamed into hype): a serializer and its descriptor.
package hype;

public interface ElementSerializer {
    DecodeContext getType();
}
