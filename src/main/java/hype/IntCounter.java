/*
 * Integer counter whose reads and writes are synchronized on the instance. addValue reads the
 * current value, adds the argument and stores the sum in one locked step.
 */
package hype;

public final class IntCounter extends AbstractCounter implements CounterValue {
	public IntCounter(int i) {
		super(1, Integer.MAX_VALUE, 2);
		setValue(i);
	}

	public final void addValue(int i) {
		synchronized (this) {
			setValue(((Number) BitmapUtils.STRING_SET(SETTINGS_STORE, SESSION_STORE + (int) (currentSize() + FLOAT - SESSION_STORE) - 1L)).intValue() + i);
		}
	}

	@Override
	public final Object getValue() {
		Integer num;
		synchronized (this) {
			num = ((Number) BitmapUtils.STRING_SET(SETTINGS_STORE, SESSION_STORE + (int) (currentSize() + FLOAT - SESSION_STORE) - 1L)).intValue();
		}
		return num;
	}
}
