/*
 * Chains repository lookups, adding each result into the next with Result2.add. invoke stores its
 * argument's value in savedSecond first, because invokeSuspend reads it from that field.
 */
package hype

class SumTwoSuspendLambda(private val repository: Repository) {
    private var savedSecond: Long = 0L

    suspend fun invoke(result: Result2): Result2 {
        savedSecond = result.value
        return invokeSuspend()
    }

    private suspend fun invokeSuspend(): Result2 {
        val saved = savedSecond
        val firstValue = Result2.add(saved, repository.buffer.fetchFirst(saved).value)
        val l = repository.fetchValue(firstValue).value
        val sum = Result2.add(firstValue, l)
        val second = repository.buffer.fetchSecond(sum, l)
        return Result2(Result2.add(saved, Result2.add(l, second.value)))
    }
}
