package hype;

/** Builder of a ValueMessage: fills the message it was made with. */
public final class ValueMessageBuilder extends BaseController {
    public ValueMessageBuilder(GeneratedMessageBase message) {
        super(message);
    }

    public ValueMessage build() {
        return (ValueMessage) this.instance;
    }
}
