// Stand-in for Compose UI's OffsetMapping (renamed into hype): maps an offset of the text to the shown text.
package hype;

public interface OffsetMapper {
    int clamp(int offset);
}
