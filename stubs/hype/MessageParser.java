// Stand-in for com.google.protobuf.Parser (protobuf-javalite, renamed): only the members the launcher calls.
package hype;

public interface MessageParser {
}
