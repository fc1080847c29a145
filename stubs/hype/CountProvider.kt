// Stand-in for a library's counted value source (renamed into hype): the pending count and who hears of each value.
package hype

import kotlinx.coroutines.Deferred

interface CountProvider {
    val listener: ValueListener

    fun countTask(): Deferred<Any?>
}
