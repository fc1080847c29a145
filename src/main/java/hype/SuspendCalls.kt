package hype

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a compiled suspend block, called as block(scope, continuation), on the given context,
 * through kotlinx's withContext; returns the block's result.
 */
suspend fun withContext(context: CoroutineContext, block: kotlin.Function2<*, *, *>): Any? =
    kotlinx.coroutines.withContext(context) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            (block as kotlin.Function2<Any?, Any?, Any?>).invoke(scope, continuation)
        }
    }
