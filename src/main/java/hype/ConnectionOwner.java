package hype;

/** Owner of a content connection. */
public class ConnectionOwner {
}
