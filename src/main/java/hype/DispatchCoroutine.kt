/*
 * Runs one of ten small coroutine bodies over a captured target object, with switchingId choosing
 * which body runs in each of the three methods. invoke builds a fresh instance through create,
 * bound to the caller's continuation, and starts it by calling invokeSuspend with a successful
 * Unit result. For ids 0 to 8, invokeSuspend acts as a two-state machine. On first entry it sets
 * invoked, then passes itself as the continuation to one suspending call, and returns the
 * suspension marker if that call suspended. On a later resume, invoked is already true, so it only
 * rethrows a failed result. Id 9 never suspends and instead reads invoked as a flag supplied
 * through create.
 */
package hype

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import com.android.launcher3.LauncherUtilities
import projekt.launcher.App
import projekt.launcher.views.CustomScrimView

/**
 * One suspend block class shared by several small coroutines; [switchingId] picks the body that runs.
 */
class DispatchCoroutine(
    @JvmField val target: Any?,
    completion: CoroutineContinuation?,
    @JvmField val switchingId: Byte,
) : SuspendBlock(
    2, completion
), TwoArgFunction {

    // Resume state of the block; for block 9 it carries the enabled flag instead.
    @JvmField
    var invoked: Boolean = false

    /**
     * Every branch builds the same kind of fresh instance, so this object acts as a factory and
     * its own invoked flag is never touched. The argument matters only for id 9, where create
     * reads it as a Boolean. For ids 0 to 8, the value from invokeSuspend is returned as is, which
     * may be the suspension marker.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        val unitValue = UnitValue.INSTANCE
        return when (switchingId.toInt()) {

            0 -> {
                (create(completion as CoroutineContinuation?, argument) as DispatchCoroutine)
                    .invokeSuspend(kotlin.Result.success(unitValue))
            }

            1 -> {
                (create(completion as CoroutineContinuation?, argument) as DispatchCoroutine)
                    .invokeSuspend(kotlin.Result.success(unitValue))
            }

            2 -> {
                (create(completion as CoroutineContinuation?, argument) as DispatchCoroutine)
                    .invokeSuspend(kotlin.Result.success(unitValue))
            }

            3 -> {
                (create(completion as CoroutineContinuation?, argument) as DispatchCoroutine)
                    .invokeSuspend(kotlin.Result.success(unitValue))
            }

            4 -> {
                (create(completion as CoroutineContinuation?, argument) as DispatchCoroutine)
                    .invokeSuspend(kotlin.Result.success(unitValue))
            }

            5 -> {
                (create(completion as CoroutineContinuation?, argument) as DispatchCoroutine)
                    .invokeSuspend(kotlin.Result.success(unitValue))
            }

            6 -> {
                (create(completion as CoroutineContinuation?, argument) as DispatchCoroutine)
                    .invokeSuspend(kotlin.Result.success(unitValue))
            }

            7 -> {
                (create(completion as CoroutineContinuation?, argument) as DispatchCoroutine)
                    .invokeSuspend(kotlin.Result.success(unitValue))
            }

            8 -> {
                (create(completion as CoroutineContinuation?, argument) as DispatchCoroutine)
                    .invokeSuspend(kotlin.Result.success(unitValue))
            }

            else -> {
                (create(completion as CoroutineContinuation?, argument) as DispatchCoroutine)
                    .invokeSuspend(kotlin.Result.success(unitValue))
                // For id 9 the value from invokeSuspend is dropped and Unit is returned. That body
                // always yields Unit anyway, so the result is the same.
                unitValue
            }
        }

    }

    /**
     * Starting with invoked false picks the first-entry path. A resume through the continuation
     * base arrives after invoked was set, so it takes the completion path for the same block.
     */
    override fun invokeSuspend(outcome: kotlin.Result<Any?>): Any? {
        // Kotlin's continuation base passes the result as Result; a failure is rethrown here.
        val result: Any? = outcome.getOrThrow()
        // This stays Unit unless the block's suspending call reports the marker. Most blocks
        // therefore finish with Unit, while blocks 2 and 7 return their own values.
        var unitResult: Any? = UnitValue.INSTANCE
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val captured = target
        return when (switchingId.toInt()) {

            0 -> {
                // The application object is used as the Context for the package lookup and for the
                // background block.
                val context: Context = captured as App
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    // If the package check fails, the block returns Unit right away and invoked
                    // stays false.
                    ResultChecks.throwOnFailure(result)
                    if (LauncherUtilities.isPackageInstalled(context.packageManager,
                            "ninja.sesame.app.edge")) {
                        val dispatcher = BackgroundDispatchers.IO
                        val block = ContextCoroutine(context, null, 0)
                        // The flag is set before the call because a resume can re-enter
                        // invokeSuspend before runOn returns, and that re-entry must find the
                        // resumed state. The same order holds in every block below.
                        invoked = true
                        // This runs ContextCoroutine body 0 on the IO dispatcher. If it finishes
                        // without suspending, this block completes at once with Unit.
                        if (ContextSwitch.runOn(dispatcher, block, this) === suspended) {
                            unitResult = suspended
                        }
                    }
                }
                unitResult
            }

            1 -> {
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Changes from the settings store are turned into a flow and wrapped so that
                    // collection is tied to the owner's lifecycle at the CREATED state.
                    val source = FlowFactory.fromSource(SettingsStore.getInstance().changes)
                    val lifecycle = (captured as ViewModelOwner).obtainLifecycle()
                    val flow = FlowBuilders.fromBlock(LifecycleFlowBlock(lifecycle,
                        LifecycleState.CREATED, source, null, 0))
                    val collector = EmptyCollector.SHARED
                    invoked = true
                    // The shared collector drops every value, so this block only returns once the
                    // lifecycle-bound collection ends, or returns the marker while it is waiting.
                    if (flow.collect(collector, this) === suspended) {
                        unitResult = suspended
                    }
                }
                unitResult
            }

            2 -> {
                // Unlike most blocks, this one yields the worker's own result. On first entry that
                // is whatever runDoWork returns directly. On resume it is the value the worker's
                // work passed back.
                var outcome = result
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val worker = captured as CoroutineWorker
                    invoked = true
                    outcome = worker.runDoWork(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            3 -> {
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = ScrimState.UPDATES
                    // Each scrim update is handed to a ScrimUpdater built for the captured view
                    // with a byte of 0. The block keeps collecting until the flow ends.
                    val collector = ScrimUpdater(captured as CustomScrimView, 0.toByte())
                    invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        unitResult = suspended
                    }
                }
                unitResult
            }

            4 -> {
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = captured as SuspendingTask
                    invoked = true
                    // The task's own return value is dropped; only a suspension changes what this
                    // block returns.
                    if (task.execute(this) === suspended) {
                        unitResult = suspended
                    }
                }
                unitResult
            }

            5 -> {
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val runner = captured as SuspendRunner
                    invoked = true
                    // The runner gets a collector that ignores everything it receives.
                    val outcome = runner.run(NoOpCollector.DEFAULT, this)
                    // The inner expression yields the marker only when run suspended, and Unit
                    // otherwise. For example, if run returns some non-marker value, the test
                    // compares Unit with the marker, fails, and the block returns Unit.
                    if ((if (outcome !== suspended) unitResult else outcome) === suspended) {
                        unitResult = suspended
                    }
                }
                unitResult
            }

            6 -> {
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val awaitable = captured as AwaitableTask
                    invoked = true
                    // As with block 4, the await value is not kept; the block finishes with Unit
                    // unless await suspended.
                    if (awaitable.await(this) === suspended) {
                        unitResult = suspended
                    }
                }
                unitResult
            }

            7 -> {
                var outcome = result
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // The current value of the view model's state is what gets waited on for its
                    // first signal.
                    val state = (captured as SignalOwner).viewModel.state.value()
                    invoked = true
                    outcome = SignalReader.awaitFirst(state, this)
                    if (outcome === suspended) {
                        // An early return here hands the marker straight back, so the conversion
                        // below runs only on the resume path or after a result that arrives at
                        // once.
                        return suspended
                    }
                }
                // Both entry paths meet here with the awaited value. A null maps to
                // ScreenCrop.EMPTY, and anything else must be a NullableResult whose value()
                // becomes the block's result. Any other type throws a ClassCastException.
                val nullableResult = outcome as NullableResult?
                if (nullableResult != null) {
                    nullableResult.value()
                } else {
                    ScreenCrop.EMPTY
                }
            }

            8 -> {
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stage = captured as CheckStage
                    invoked = true
                    // As with blocks 4 and 6, the check's own result is not returned.
                    if (stage.check(this) === suspended) {
                        unitResult = suspended
                    }
                }
                unitResult
            }

            else -> {
                // This body has no suspension point, so invoked never acts as a resume marker
                // here.
                ResultChecks.throwOnFailure(result)
                val enabled = invoked
                // The component state of RescheduleReceiver follows the flag that create stored.
                // For example, invoke(false, completion) leads create to set invoked to false, and
                // this line then disables the receiver.
                ComponentStates.setEnabled(captured as Context, RescheduleReceiver::class.java, enabled)
                unitResult
            }
        }
    }

    /**
     * The new instance keeps the same target and body but gets a new completion. Casting the
     * target here means a target of the wrong type fails with a ClassCastException when the
     * coroutine is created, before any body runs.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val captured = target
        return when (switchingId.toInt()) {

            0 -> {
                DispatchCoroutine(captured as App, completion, 0)
            }

            1 -> {
                DispatchCoroutine(captured as ViewModelOwner, completion, 1)
            }

            2 -> {
                DispatchCoroutine(captured as CoroutineWorker, completion, 2)
            }

            3 -> {
                DispatchCoroutine(captured as CustomScrimView, completion, 3)
            }

            4 -> {
                DispatchCoroutine(captured as SuspendingTask, completion, 4)
            }

            5 -> {
                DispatchCoroutine(captured as SuspendRunner, completion, 5)
            }

            6 -> {
                DispatchCoroutine(captured as AwaitableTask, completion, 6)
            }

            7 -> {
                DispatchCoroutine(captured as SignalOwner, completion, 7)
            }

            8 -> {
                DispatchCoroutine(captured as CheckStage, completion, 8)
            }

            else -> {
                // Any id outside 0 to 8 lands here, and the copy is always created with id 9. The
                // value must be a non-null Boolean, or the cast throws before the coroutine
                // starts.
                DispatchCoroutine(captured as Context, completion, 9).also {
                    it.invoked = value as Boolean
                }
            }
        }

    }

}
