package hype

import kotlin.coroutines.Continuation

/**
 * Joins the home screen's four watched values into one state; two states are equal when all four
 * values are. [arity] is the block's parameter count with its continuation.
 */
class LauncherStateTransform(
    private val arity: Int,
    completion: Continuation<Any?>?,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? =
        LauncherState(listOf(first, second, third, fourth))
}
