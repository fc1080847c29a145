/*
 * Continuation that stores the outcome it is resumed with and calls resolver.resolve again with
 * itself.
 */
package hype;

public final class ValueHolder4 extends SuspendFunctionContinuation {
	public int flags;
	public Object result;
	public final ValueResolver resolver;

	public ValueHolder4(ValueResolver resolver, SuspendFunctionContinuation continuation) {
		super(continuation);
		this.resolver = resolver;
	}

	@Override
	public final Object invokeSuspendImpl(Object outcome) {
		this.result = outcome;
		// Sets only the top bit of flags and leaves the other bits as they were.
		this.flags |= Integer.MIN_VALUE;
		return this.resolver.resolve(this);
	}
}
