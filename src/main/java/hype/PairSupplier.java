/*
 * Combines the results of two suppliers into a new pair object on each get, the pair type
 * depending on kind.
 */
package hype;

public final class PairSupplier implements ValueSupplier {
	public final byte kind;
	public final ValueSupplier first;
	public final ValueSupplier second;

	public PairSupplier(ValueSupplier first, ValueSupplier second, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public Object get() {
		// kind selects which pair is built from the two suppliers
		switch(kind) {
			// Any kind other than 0, such as 1 or -5, lands here; first is always called before
			// second.
			default:
				Operand a = (Operand) first.get();
				Operand b = (Operand) second.get();
				return new OperandPair(a, b);

			case 0:
				LeftValue l = (LeftValue) first.get();
				RightValue r = (RightValue) second.get();
				return new LeftRightPair(l, r);
		}
	}
}
