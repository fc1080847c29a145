/*
 * Builds a composition element inside a group keyed by a fixed integer. It keeps one
 * RememberedHolder for each call site and chains an item built from the first config with a
 * ComposedElement that carries the other two providers.
 */
package hype;

public final class ComposedFunction implements TriFunction {
	public final ItemConfig first;
	public final ForegroundInfoProvider second;
	public final ForegroundInfoProvider third;



	@Override
	public final Object invoke(Object rulesMask, Object all, Object this_) {
		ExecutorHandle rulesMask_ = (ExecutorHandle)rulesMask;
		ActionRequest composer = (ActionRequest)all;
		((Number)this_).intValue();

		composer.startGroup(-1525724089);

		// On first composition the slot holds the empty marker, so a new holder is created and
		// stored. Later recompositions get that same holder back.
		Object it = composer.rememberedValue();
		if (it == EmptyMarker3.EMPTY) {
			RememberedHolder new_ = new RememberedHolder();
			composer.updateRememberedValue(new_);
			it = new_;
		}

		RememberedHolder it_ = (RememberedHolder)it;
		ExecutorHandle phase = ItemFactory.create(
			ShapeKind.DEFAULT,
			it_,
			this.first
		).then(
			new ComposedElement(
				this.second,
				this.third,
				null,
				it_
			)
		);

		// This must pair with the startGroup call above, or the composer's groups go out of step.
		composer.endGroup(false);
		return phase;
	}



	public ComposedFunction(ItemConfig first, ForegroundInfoProvider second, ForegroundInfoProvider third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}


}
