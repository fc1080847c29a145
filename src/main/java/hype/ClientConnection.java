package hype;

/** A connected Play services client that API calls run against. */
public interface ClientConnection {
}
