package hype;

import java.io.Serializable;

/**
 * The failed outcome of a call that may fail (Kotlin's Result.Failure): holds the exception.
 */
public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultFailure && java.util.Objects.equals(this.exception, ((ResultFailure) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception == null ? 0 : this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
