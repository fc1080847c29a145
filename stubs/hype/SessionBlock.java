// Stand-in for a suspend block run with a text-toolbar session (Kotlin's Function2 of the session and the continuation, renamed into hype).
package hype;

public interface SessionBlock extends Function2<Object, Object, Object> {
}
