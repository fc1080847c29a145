package hype;

/** Builder of MessageRecord. */
public final class MessageBuilder extends BaseController {
    public MessageBuilder(MessageRecord message) {
        super(message);
    }
}
