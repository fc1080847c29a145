package hype;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope (kotlinx's CoroutineScope) that jobs are launched in. */
public interface ActionSink extends CoroutineScope {
}
