/*
 * Passes an update to the dispatcher, then snaps the animator onto its current index when its
 * offset is tiny but not zero.
 */
package hype

import kotlin.math.abs
import kotlinx.coroutines.launch

class ValueUpdater(
    val dispatcher: CallbackUpdater,
    val animator: LazyCounter,
) : Updater {
    override suspend fun update(scope: UpdateScope, value: Float): Float {
        val result = dispatcher.update(scope, value, OffsetCallback(this, scope, 14))
        // For example, abs values of 0.0005 or -0.0005 settle, while 0 or 0.002 leave the animator
        // alone.
        if (animator.abs == 0f || !(abs(animator.abs) < 0.001)) {
            animator.abs
        } else {
            // Offset is almost zero: settle on the current index
            val index = animator.index()
            if (animator.tracker.isBusy()) {
                animator.layoutInfo.value.scope.launch(block = CounterTask(animator, null, 2))
            }
            animator.moveTo(index, 0f, false)
        }
        return result
    }
}
