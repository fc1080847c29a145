package hype;

/** A callback that takes a text. */
public interface TextCallback extends ArgumentCallback {
}
