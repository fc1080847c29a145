// Stand-in for com.google.protobuf.InvalidProtocolBufferException (protobuf-javalite, renamed): bytes that are no valid message.
package hype;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
