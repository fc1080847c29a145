// Stand-in for kotlinx.serialization's Decoder (renamed into hype).
package hype;

public interface StructureReader {
}
