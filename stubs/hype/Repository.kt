// Stand-in for Compose's nested-scroll fling source (renamed into hype): flings a velocity and hands its parents the rest.
package hype

interface Repository {
    val buffer: RepositoryBuffer

    suspend fun fetchValue(velocity: Long): Result2
}
