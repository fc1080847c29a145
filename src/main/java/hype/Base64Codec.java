package hype;

/** An immutable run of bytes, with its text form once known (okio's ByteString). */
public final class Base64Codec {
    public final byte[] data;
    // The bytes as UTF-8 text, when they were made from text.
    public String text;

    public Base64Codec(byte[] data) {
        this.data = data;
    }
}
