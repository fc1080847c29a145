// Stand-in for kotlinx.serialization's PrimitiveKind (renamed into hype): the kind of a primitive descriptor.
package hype;

public class ObjectMarker {
}
