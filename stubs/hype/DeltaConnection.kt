// Stand-in for Compose's NestedScrollConnection (renamed into hype): what a scrolling child hands its parents before and
// after it scrolls and flings; each returns what the parent took.
package hype

interface DeltaConnection {
    fun computePreDelta(source: Int, available: Long): Long

    fun computeDelta(source: Int, consumed: Long, available: Long): Long

    suspend fun createResult(available: Long): Result2

    suspend fun invoke(consumed: Long, available: Long): Result2
}
