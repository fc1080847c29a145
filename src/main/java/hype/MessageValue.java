package hype;

/** A protobuf message that writes itself to a ProtoWriter; its content as bytes (a ByteString). */
public interface MessageValue {
    /** The empty value (protobuf's ByteString.EMPTY). */
    MessageValue DEFAULT_INSTANCE = () -> new byte[0];

    /** A copy of the content. */
    byte[] toBytes();
}
