package hype;

import java.io.IOException;
import java.io.InputStream;

/** Static helpers merged by the shrinker: reading a stream whole, packing a color. */
public final class StreamColorHelpers {
    private StreamColorHelpers() {
    }

    /** All remaining bytes of the stream (Kotlin's readBytes). */
    public static byte[] readBytes(InputStream stream) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }

    /** A packed color in the color space; sRGB colors pack as their ARGB int in the high 32 bits. */
    public static long color(float red, float green, float blue, float alpha, ComposeColorSpace colorSpace) {
        return android.graphics.Color.pack(red, green, blue, alpha, colorSpace.colorSpace);
    }
}
