// Stand-in for androidx DataStore as a session keeps its data in it (renamed into hype): the data as a flow, updated in turn.
package hype

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionStore {
    private val data = MutableStateFlow<Any?>(null)
    private val lock = Mutex()

    fun get(): Flow<Any?> = data

    suspend fun invoke(transform: suspend (Any?) -> Any?): Any? = lock.withLock {
        transform(data.value).also { data.value = it }
    }
}
