/*
 * Runs as a two-step suspend block over a ScopeHolder. The first call builds an empty list and
 * wraps it, capturedState and label in a ScopeLaunch. It hands that to the scope's dispatcher and
 * suspends. The resume that follows finishes with Unit.
 */
package hype

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class IconPackLoadCoroutine(
    @JvmField val scope: ScopeHolder,
    @JvmField val capturedState: ValueHolder3,
    completion: CoroutineContinuation?,
    @JvmField val label: Byte,
) : SuspendBlock(2, completion), Function2<CoroutineScope, Continuation3<Unit>, Any?> {
    @JvmField
    var started = false

    override fun invokeSuspend(outcome: kotlin.Result<Any?>): Any? {
        // getOrThrow rethrows a failure, so a failed launch ends the block here.
        val result: Any? = outcome.getOrThrow()
        // The started flag picks the step. false means a fresh run that must launch the work, and
        // true means the launched work has resumed this block.
        return if (started) {
            if (started) {
                CheckUtils.check(result)
                Unit
            } else {
                Preconditions4.fail("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            CheckUtils.check(result)
            val list = ArrayList<Any?>()
            val dispatcher = scope.dispatcher
            val p = ScopeLaunch(list, capturedState, label)
            // Set before launching, so a resume takes the finishing branch instead of launching
            // again.
            started = true
            dispatcher.launch(p, this)
            COROUTINE_SUSPENDED
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return IconPackLoadCoroutine(scope, capturedState, completion, label)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation3<Unit>): Any? {
        // Each invoke runs a fresh copy from create with started false, so one instance is never
        // run twice.
        return (create(SuspendBlock.adapt(completion), scope) as IconPackLoadCoroutine).invokeSuspend(kotlin.Result.success(Unit))
    }
}
