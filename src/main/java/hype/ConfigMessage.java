/*
 * A message with two int fields, type and value, whose presence is tracked as bits in bitField. A
 * single default instance is built in the static block and registered with GeneratedMessageBase.
 * dispatch answers numbered requests from the base class with a marker byte, the field schema, new
 * instances, builders, the default, or a shared parser created on first use.
 */
package hype;

public final class ConfigMessage extends GeneratedMessageBase {
    private int type;
    private int value;
    private int bitField;
    private static final ConfigMessage defaultInstance;
    /**
     * Despite its name, this returns a fresh builder made from the default instance, not the
     * instance itself.
     */
    public static final ConfigMessageBuilder getDefaultInstance() {
        GeneratedMessageBase instance = defaultInstance;
        return (ConfigMessageBuilder) instance.createBuilder();
    }
    public final void setType(int value) {
        // Stores its argument minus one, so setType(1) keeps 0; bit 1 marks type as set.
        this.type = value - 1;
        this.bitField |= 1;
    }
    public final void setValue(int value) {
        // Bit 2 marks value as set; for example setValue(3) stores 2.
        this.value = value - 1;
        this.bitField |= 2;
    }
    @Override public final Object dispatch(int method) {
        // Request codes are shifted down by one, so request 1 returns the byte 1, request 3 the
        // schema info and request 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfo = {"", "", ValueType.KEY, "", ValueType.VALUE};
                ConfigMessage messageInstance = ConfigMessage.defaultInstance;
                return new MessageInfo(messageInstance, "", objectInfo);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(ConfigMessage.defaultInstance);
            case 5:
                return ConfigMessage.defaultInstance;
            case 6:
                // Double-checked locking on the volatile field means the parser is built at most
                // once, even when several threads ask at the same time.
                MessageParser messageParser = ConfigMessage.parser;
                if (messageParser == null) {
                    synchronized (ConfigMessage.class) {
                        messageParser = ConfigMessage.parser;
                        if (messageParser == null) {
                            messageParser = new LazyParser(ConfigMessage.defaultInstance);
                            ConfigMessage.parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
    private static volatile MessageParser parser = null;

    public ConfigMessage() {
    }
    static {
        // The default is assigned before registration, so a lookup through the base class finds a
        // ready instance.
        ConfigMessage configMessage;
        configMessage = new ConfigMessage();
        defaultInstance = configMessage;
        GeneratedMessageBase.registerDefault(ConfigMessage.class, configMessage);
    }
}
