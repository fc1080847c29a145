// Stand-in for com.google.protobuf.MessageLite (protobuf-javalite, renamed): a message that knows its size and writes itself.
package hype;

import java.io.IOException;

public interface MessageLite {
    /** The encoded size in bytes; the schema argument is not used here and may be null. */
    int getSerializedSize(Object schema);

    /** Writes the message to the encoder. */
    void writeTo(CodedOutputStream output) throws IOException;
}
