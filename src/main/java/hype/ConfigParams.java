/*
 * Holds a fixed set of pipeline settings and, when invoked with an action request and an Integer,
 * runs Pipeline.run with them. The int enabled argument becomes a boolean and is passed back to
 * the pipeline as 1 or 0. The two trailing ints are narrowed to short and byte.
 */
package hype;

public final class ConfigParams implements Function2 {
	public final ExecutorHandle source;
	public final long startUs;
	public final float LONG;
	public final long durationUs;
	public final boolean enabled;
	public final float STRING_SET;
	public final short PROTO_MAP;
	public final byte SETTINGS_STORE;

	public ConfigParams(ExecutorHandle source, long startUs, float f, long durationUs, int enabled, float f2, int i, int j) {
		this.source = source;
		this.startUs = startUs;
		this.LONG = f;
		this.durationUs = durationUs;
		this.enabled = enabled != 0;
		this.STRING_SET = f2;
		this.PROTO_MAP = (short) i;
		this.SETTINGS_STORE = (byte) j;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		ActionRequest request = (ActionRequest) first;
		((Integer) second).getClass();
		// Bit 1 is always set before the flags are normalized.
		int flags = FlagUtils.normalizeFlags(this.PROTO_MAP | 1);
		ExecutorHandle executor = this.source;
		long startUs = this.startUs;
		float f = this.LONG;
		Pipeline.run(executor, startUs, f, this.durationUs, this.enabled ? 1 : 0, this.STRING_SET, request, flags, this.SETTINGS_STORE);
		return Unit.INSTANCE;
	}
}
