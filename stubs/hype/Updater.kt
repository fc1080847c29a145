// Stand-in for Compose's FlingBehavior (renamed into hype): flings a scroll scope with a velocity, returns the velocity left.
package hype

interface Updater {
    suspend fun update(scope: UpdateScope, value: Float): Float
}
