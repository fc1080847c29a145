/*
 * A generated protobuf-style message with optional background and foreground layers. Parsing goes
 * through parseFrom, which delegates to GeneratedMessageBase.parseMessage with the shared default
 * instance. Both getters fall back to default layer instances, so callers never see null.
 * dynamicMethod answers numbered requests from the base class: it can return a new instance, a
 * builder, the default instance or a lazily created parser.
 */
package hype;

public final class LayerPairProto extends GeneratedMessageBase {
	private static volatile MessageParser parser;

	private BackgroundLayerProto background;

	/**
	 * Bit 1 records that a foreground was set. setForeground sets it, and nothing shown sets a bit
	 * for the background.
	 */
	private int bitField0;

	private ForegroundLayerProto foreground;

	private static final LayerPairProto defaultInstance;

	public static LayerPairProto parseFrom(byte[] bytes, ProtoExtensionRegistry registry) throws ProtoParseException {
		return (LayerPairProto) GeneratedMessageBase.parseMessage(defaultInstance, bytes, registry);
	}
	public final BackgroundLayerProto getBackground() {
		BackgroundLayerProto _this = this.background;
		if (_this == null) {
			_this = BackgroundLayerProto.getDefaultInstance();
		}
		return _this;
	}

	public final ForegroundLayerProto getForeground() {
		ForegroundLayerProto _this = this.foreground;
		if (_this == null) {
			_this = ForegroundLayerProto.MAP_VALUE();
		}
		return _this;
	}

	public final void setForeground(ForegroundLayerProto value) {
		this.foreground = value;
		this.bitField0 |= 1;
	}

	/**
	 * Returns a new builder made from the shared default instance, not the instance itself.
	 */
	public static LayerPairProtoBuilder getDefaultInstance() {
		return (LayerPairProtoBuilder) defaultInstance.createBuilder();
	}

	@Override
	public final Object dynamicMethod(int i) {
		// Codes are shifted down by one, so i = 7 reaches case 6 and returns the parser.
		switch (i - 1) {
		case 0: {
			return Byte.valueOf((byte) 1);
		}
		case 1: {
			throw null;
		}
		case 2: {
			Object[] objects = {"", "", ""};
			LayerPairProto instance = defaultInstance;
			return new MessageInfo(instance,
					"", objects);
		}
		case 3: {
			return new LayerPairProto();
		}
		case 4: {
			return new LayerPairProtoBuilder(defaultInstance);
		}
		case 5: {
			return defaultInstance;
		}
		case 6: {
			// Double-checked locking on the volatile field ensures only one LazyParser is stored,
			// even when threads race on first use.
			MessageParser messageParser = parser;
			if (messageParser == null) {
				synchronized (LayerPairProto.class) {
					messageParser = parser;
					if (messageParser == null) {
						messageParser = new LazyParser(defaultInstance);
						parser = messageParser;
					}
				}
			}
			return messageParser;
		}
		default: {
			throw null;
		}

		}
	}

	public LayerPairProto() {
	}

	static {
		LayerPairProto instance;
		instance = new LayerPairProto();
		defaultInstance = instance;
		// Registered at class load, so the base class can find the default instance before any
		// parse.
		GeneratedMessageBase.registerDefaultInstance(LayerPairProto.class, instance);
	}
}
