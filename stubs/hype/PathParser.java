// Stand-in for okio's path parsing (renamed into hype): the separator, and the path a buffer's text
// names, kept as written (OS2CloseableBitmap.fromString makes the same path from a string).
package hype;

import java.nio.charset.StandardCharsets;

public final class PathParser {
    public static final Base64Codec separator = new Base64Codec("/".getBytes(StandardCharsets.UTF_8));

    private PathParser() {
    }

    public static ObjectCreator toPath(SegmentBuffer buffer, boolean normalize) {
        return OS2CloseableBitmap.fromString(buffer.readUtf8());
    }
}
