// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver (renamed into hype): only the members the launcher calls.
package hype;

public interface CompleterResolver {
    Object attach(CompleterGuard completer);
}
