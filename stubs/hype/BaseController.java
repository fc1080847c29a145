// Stand-in for com.google.protobuf.GeneratedMessageLite.Builder (protobuf-javalite, renamed): fills one message in place.
package hype;

public class BaseController {
    /** The message being built; the renaming calls it instance or target. */
    public final GeneratedMessageBase instance;
    public final Object target;

    public BaseController(GeneratedMessageBase message) {
        this.instance = message;
        this.target = message;
    }

    /** Called before each change; the message is changed in place. */
    public void ensureMutable() {
    }

    public void checkThread() {
        ensureMutable();
    }
}
