package hype;

/** A protobuf message that writes itself to a ProtoWriter. */
public interface MessageValue {
}
