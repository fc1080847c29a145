// Stand-in for protobuf-javalite's DefaultInstanceBasedParser (renamed): a parser bound to a message's default instance.
package hype;

public class LazyParser implements MessageParser {
    public final GeneratedMessageBase defaultInstance;

    public LazyParser(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
