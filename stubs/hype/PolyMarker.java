// Stand-in for kotlinx.serialization's PolymorphicKind (renamed into hype): the kind of a polymorphic descriptor.
package hype;

public class PolyMarker {
}
