// Stand-in for com.google.protobuf.GeneratedMessageLite.Builder (protobuf-javalite, renamed): fills one message, then hands it out.
package hype;

public final class GeneratedMessageLiteBuilder {
    /** The message being built. */
    public MessageLite instance;

    public GeneratedMessageLiteBuilder(MessageLite instance) {
        this.instance = instance;
    }

    /** Called before each change; the instance is only handed out by build, so it is changed in place. */
    public void copyOnWrite() {
    }

    /** Builds: returns the message. */
    public MessageLite build() {
        return instance;
    }
}
