package hype;

// A query that a Session has prepared from query text.
public interface PreparedQuery {
}
