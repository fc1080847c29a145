// Stand-in for transport-runtime's SQLiteEventStore.Function (renamed into hype): only the members the launcher calls.
package hype;

public interface CursorMapper {
    Object apply(Object value);
}
