/*
 * Lite message type with a version field that defaults to 1 and a payload list that starts empty.
 * dispatchMethod answers runtime requests for schema info, new instances, builders, the shared
 * default and a lazily created parser.
 */
package hype;

public final class MessageRecord extends LiteMessage {
	private static final MessageRecord DEFAULT_INSTANCE;
	private static volatile MessageParser defaultInstanceFactory;

	private int bitField;
	private int version;
	private ProtoList payload;



	@Override
	public final Object dispatchMethod(int i) {
		// The switch is on i - 1. For example, i = 4 selects case 3 and returns a new instance. i
		// = 2, and any i outside 1 and 3 to 7, reaches the default branch.
		switch (i - 1) {
			case 0:
				return (byte)1;

			case 2: {
				return new MessageInfo(DEFAULT_INSTANCE,
					"",
					new Object[]{
						"",
						"",
						FieldVerifiers.DEFAULT,
						"",
						PayloadEntry.class,
					}
				);
			}

			case 3: {
				MessageRecord recordInstance = new MessageRecord();
				return recordInstance;
			}

			case 4: {
				MessageBuilder builder = new MessageBuilder(DEFAULT_INSTANCE);
				return builder;
			}

			case 5: {
				return DEFAULT_INSTANCE;
			}

			case 6: {
				// Double-checked locking. The volatile field makes the unlocked read see a fully
				// built parser, and the second check under the lock stops two threads from each
				// creating one.
				MessageParser parser = MessageRecord.defaultInstanceFactory;
				if (parser == null) {
					synchronized (MessageRecord.class) {
						parser = MessageRecord.defaultInstanceFactory;
						if (parser == null) {
							parser = new LazyParser(DEFAULT_INSTANCE);
							MessageRecord.defaultInstanceFactory = parser;
						}
					}
				}
				return parser;
			}

			default: {
				throw null;
			}
		}
	}



	public MessageRecord() {
		this.version = 1;
		this.payload = ProtoLists.EMPTY;
	}



	static {
		{
			// The default is created and registered at class load, so DEFAULT_INSTANCE is set
			// before any dispatchMethod case uses it.
			MessageRecord recordInstance = new MessageRecord();
			DEFAULT_INSTANCE = recordInstance;
			LiteMessage.registerDefault(MessageRecord.class, recordInstance);
		}
	}
}
