/*
 * Shared slot operation that reads an AxisPair from the first object argument and packs its two
 * values into one long on the source.
 */
package hype;

public final class PairWriter extends SlotOperation {
	public static final PairWriter INSTANCE;



	@Override
	public final void writePair(OperationArgs frame, ComposeContext context, DragSource source, DragTarget target, Registry2 registry) {
		AxisPair pair = (AxisPair)frame.getObject(0);
		// second goes into the high 32 bits, first into the low 32 bits
		long packedAxes =
			((long)pair.second.value) << 32 |
			(((long)pair.first.value) & 0xFFFFFFFFL);

		// The mask stops a negative first value from sign-extending into the high half. For
		// example, first = -1 and second = 2 packs to 0x00000002FFFFFFFF.
		source.setPacked(packedAxes);
	}



	static {
		// Takes no int arguments and one object argument, which matches getObject(0).
		INSTANCE = new PairWriter(0, 1, 1);
	}

	public PairWriter(int intCount, int objectCount, int flags) {
		super(intCount, objectCount, flags);
	}

}
