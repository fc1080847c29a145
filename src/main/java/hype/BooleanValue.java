/*
 * Wraps a fixed boolean and returns it, boxed, as the provided value.
 */
package hype;

public final class BooleanValue implements ValueProvider {
	public final boolean value;



	@Override
	public final Object getValue() {
		return this.value;
	}



	public BooleanValue(boolean value) {
		this.value = value;
	}

}
