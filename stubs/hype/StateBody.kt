// Stand-in for the mapping body of a session's data flow (renamed into hype): its body is not in the tree, so the data passes as it is.
package hype

import kotlin.coroutines.Continuation

class StateBody(val session: SessionState, val completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
