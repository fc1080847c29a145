// Stand-in for the update body a session runs on its stored data (renamed into hype): its body is not in the tree, so the data stays as it is.
package hype

import kotlin.coroutines.Continuation

class InvokerBody(val session: SessionState, val completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(data: Any?): Any? = data
}
