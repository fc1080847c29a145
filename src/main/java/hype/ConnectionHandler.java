package hype;

/** Told about a Play services client's connection. */
public interface ConnectionHandler {
}
