/*
 * Suspend-style lambda that updates a scope's SeedState with its seed. invoke builds a fresh copy
 * bound to the given scope through create and runs invokeSuspend on it at once, which calls update
 * with the state's current value, the seed and 1.
 */
package hype;

public final class SeedLambda extends BaseLambda implements Function2<Object, Object, Object> {
	/**
	 * Set only by create; invokeSuspend casts it to StateScope.
	 */
	public Object scope;
	public final long seed;

	public SeedLambda(long seed, Continuation3 continuation) {
		super(2, continuation);
		this.seed = seed;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		StateScope stateScope = (StateScope) o;
		// The copy, not this instance, holds the scope and is executed.
		SeedLambda lambda = (SeedLambda) create((Continuation3) o1, stateScope);
		Unit unit = Unit.INSTANCE;
		lambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CheckUtils.throwOnFailure(obj);
		SeedState state = ((StateScope) this.scope).state;
		state.update(state.current, this.seed, 1);
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation3 create(Continuation3 continuation, Object o) {
		SeedLambda lambda = new SeedLambda(this.seed, continuation);
		lambda.scope = o;
		return lambda;
	}
}
