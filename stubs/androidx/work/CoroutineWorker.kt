// Stand-in for androidx.work.CoroutineWorker (an AAR): only the members the launcher calls.
package androidx.work

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) :
    ListenableWorker(appContext, params) {

    abstract suspend fun doWork(): ListenableWorker.Result

    // Runs doWork in the caller's coroutine (the call that startWork's coroutine makes).
    fun runDoWork(completion: Continuation<Any?>): Any? {
        val work: suspend () -> Any? = { doWork() }
        return work.startCoroutineUninterceptedOrReturn(completion)
    }
}
