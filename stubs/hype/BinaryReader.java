// Stand-in for a library's binary reader (renamed into hype).
package hype;

public interface BinaryReader {
}
