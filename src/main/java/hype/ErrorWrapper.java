package hype;

// A failed result: resuming a continuation with it resumes it with exception (see ResultContinuation).
public final class ErrorWrapper {
    public final Throwable exception;

    public ErrorWrapper(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}
