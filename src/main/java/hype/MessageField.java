package hype;

/** A message whose size the schema that writes it computes. */
public interface MessageField {
    int getSerializedSize(MessageSchema schema);
}
