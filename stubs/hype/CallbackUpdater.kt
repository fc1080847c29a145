// Stand-in for Compose's TargetedFlingBehavior (renamed into hype): a fling that reports the distance left as it goes.
package hype

import kotlin.Unit

interface CallbackUpdater {
    suspend fun update(scope: UpdateScope, value: Float, onRemaining: (Float) -> Unit): Float
}
