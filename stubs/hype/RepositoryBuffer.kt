// Stand-in for Compose's nested-scroll dispatcher (renamed into hype): offers a fling's velocity to the parents before and after.
package hype

interface RepositoryBuffer {
    suspend fun fetchFirst(available: Long): Result2

    suspend fun fetchSecond(consumed: Long, available: Long): Result2
}
