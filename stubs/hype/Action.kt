// Stand-in for the collector of a session's data flow (renamed into hype): the session keeps each handle it is given.
package hype

import kotlinx.coroutines.flow.FlowCollector

class Action(val session: SessionState, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        session.handle = value as Handle?
    }
}
