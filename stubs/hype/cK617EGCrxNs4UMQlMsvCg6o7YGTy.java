// Stand-in for com.google.protobuf.InvalidProtocolBufferException (protobuf-javalite, renamed): the bytes are not a valid message.
package hype;

import java.io.IOException;

public class cK617EGCrxNs4UMQlMsvCg6o7YGTy extends IOException {
    public cK617EGCrxNs4UMQlMsvCg6o7YGTy(String message) {
        super(message);
    }

    public cK617EGCrxNs4UMQlMsvCg6o7YGTy(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
