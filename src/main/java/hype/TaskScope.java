package hype;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope (kotlinx's CoroutineScope under the launcher's name). */
public interface TaskScope extends CoroutineScope {
}
