/*
 * Keeps an int wrapped once, at construction, through WrapperFactory.
 */
package hype;

public final class IntHolder {

	public final Wrapper wrapped;

	public IntHolder(int value) {
		wrapped = WrapperFactory.wrap(new IntValue(value));
	}
}
