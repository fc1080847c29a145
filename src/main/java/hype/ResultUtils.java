package hype;

// Kotlin's Result helpers for results passed to resumeWith.
public final class ResultUtils {
    private ResultUtils() {
    }

    // Result.exceptionOrNull: the failure of a failed result, else null.
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
