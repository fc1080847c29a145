/*
 * Waits for frames in a loop and repeats for as long as the frame wait returns true.
 */
package hype

import kotlin.Unit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps waiting for frames while the frame callback asks for another one.
 */
class RetryingWaiter(
    private val policy: Int,
    private val source: WaitSource,
    private val limit: Int,
    private val channel: UpdateTarget,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        do {
            // The count is limit only when the mapped mode is 1 and the source is not ready;
            // otherwise it is 1.
            val count = when (WaitModeMappings.table[WaitModes.ordinalOf(policy)]) {
                1 -> if (source.isReady()) 1 else limit
                else -> 1
            }
            // A count of Int.MAX_VALUE goes to FrameWaiter with flag 0; any other count waits on
            // the context's clock with flag 1.
            val again = if (count == Int.MAX_VALUE) {
                FrameWaiter.awaitFrame(FrameCallback(channel, count, 0))
            } else {
                val callback = FrameCallback(channel, count, 1)
                FrameClocks.clockOf(coroutineContext).awaitFrame(callback)
            }
        } while (again)
    }
}
