// Stand-in for the pager's launched tasks (renamed into hype): kind 2 stops the scroll in progress.
package hype

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CounterTask(val counter: LazyCounter, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) counter.tracker.busy = false
    }
}
