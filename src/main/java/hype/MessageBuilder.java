package hype;

/** Builder of MessageRecord and the measurement store's messages: fills the message it was made with. */
public final class MessageBuilder extends BaseController {
    public MessageBuilder(GeneratedMessageBase message) {
        super(message);
    }

    public void copyOnWrite() {
        ensureMutable();
    }

    public GeneratedMessageBase build() {
        return instance;
    }
}
