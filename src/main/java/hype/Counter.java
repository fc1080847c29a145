package hype;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Both constructor branches start the counter at zero.
 */
public final class Counter {
	public final AtomicInteger counter;
	// A plain count that RefCounter raises and lowers.
	public int count;

	public Counter(byte b) {
		switch (b) {
			case 1:
				this.counter = new AtomicInteger();
				return;
			default:
				this.counter = new AtomicInteger(0);
				return;
		}
	}
}
