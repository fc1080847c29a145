// Stand-in for com.google.protobuf.InvalidProtocolBufferException (protobuf-javalite, renamed): the bytes are not a valid message.
package hype;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public InvalidProtocolBufferException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
