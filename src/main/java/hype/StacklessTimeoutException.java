/*
 * TimeoutException whose stack trace is always empty, so creating it skips walking the stack.
 */
package hype;

import java.util.concurrent.TimeoutException;

public final class StacklessTimeoutException extends TimeoutException {
	@Override
	public synchronized Throwable fillInStackTrace() {
		this.setStackTrace(new StackTraceElement[0]);
		return this;
	}

	public StacklessTimeoutException(String message) {
		super(message);
	}
}
