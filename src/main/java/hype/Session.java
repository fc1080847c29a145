/*
 * A closeable handle that prepares query strings and reports whether it is open.
 */
package hype;

public interface Session extends AutoCloseable {

  PreparedQuery prepare (String cql);

  boolean isOpen ();

}
