// Stand-in for com.google.protobuf.Internal (protobuf-javalite, renamed): the shared empty byte array.
package hype;

public final class Internal {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Internal() {
    }
}
