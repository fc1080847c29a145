/*
 * Mutable serializable int box whose string form is the bare number.
 */
package hype;

import java.io.Serializable;

public final class IntWrapper implements Serializable {
	public int value;

	@Override
	public final String toString() {
		return String.valueOf(this.value);
	}
}
