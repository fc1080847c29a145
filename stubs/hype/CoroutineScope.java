// Stand-in for kotlinx.coroutines.CoroutineScope under the launcher's name (a served type): a sub-interface of the real one.
package hype;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    @Override
    ContextChain getCoroutineContext();
}
