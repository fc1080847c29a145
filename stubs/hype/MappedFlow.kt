// Stand-in for kotlinx.coroutines' map operator over a session's data (renamed into hype; Coordinator is another flow):
// collecting it collects the upstream through the mapping body.
package hype

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(val upstream: Flow<Any?>, val body: suspend (Any?) -> Any?, val kind: Int) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(body(it)) }
    }
}
