// Stand-in for androidx.lifecycle.FlowExtKt (lifecycle-runtime-ktx, an AAR): only the members the launcher calls.
package androidx.lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

// Passes on only the values that arrive while the lifecycle is at least in minActiveState.
fun <T> Flow<T>.flowWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
): Flow<T> = filter { lifecycle.currentState.isAtLeast(minActiveState) }
