package hype;

// A query that a Session has prepared from query text.
public interface PreparedQuery {
    void bindString(int index, String value);

    void bindLong(int index, long value);

    int executeUpdate();

    void close();
}
