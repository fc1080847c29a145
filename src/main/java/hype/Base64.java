/*
 * Builds the standard Base64 alphabet once, when the class loads, by encoding it as UTF-8,
 * wrapping it in a Base64Codec and exposing that codec's data array.
 */
package hype;

public abstract class Base64 {
    public static final byte[] standardAlphabet;

    static {
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        byte[] bytes = str.getBytes(CharsetConstants.UTF_8);
        Base64Codec codec = new Base64Codec(bytes);
        codec.text = str;
        standardAlphabet = codec.data;
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes(CharsetConstants.UTF_8);
    }
}
