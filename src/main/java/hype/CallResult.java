/*
 * Asks the source's dispatcher to dispatch the callback between the two bounds against the
 * source's target. It then stores the returned long in the shared LongResult holder and returns
 * Unit.
 */
package hype;

public final class CallResult implements ForegroundInfoProvider {
	public final LongResult kind;
	public final DispatchOwner source;
	public final DispatchCallback callback;
	public final long lowerBound;
	public final long upperBound;



	@Override
	public final Object call() {
		DispatchOwner source_ = this.source;
		DispatchEngine foo = source_.dispatcher;
		DispatchTarget STRING_SET_VALUE_ = source_.target;
		long remaining = foo.dispatch(this.callback, this.lowerBound, STRING_SET_VALUE_, this.upperBound);

		// call() itself returns only Unit, so callers must read the dispatch result from this
		// holder after the call.
		this.kind.kind = remaining;
		return Unit.INSTANCE;
	}



	public CallResult(LongResult kind, DispatchOwner trigger, DispatchCallback callback, long lowerBound, long upperBound) {
		this.kind = kind;
		this.source = trigger;
		this.callback = callback;
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
	}





}
