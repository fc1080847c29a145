/*
 * Generated-message style record holding a label and a single value that may be a long, boolean,
 * double, string or nested MessageValue. valueCase records which kind is set and value holds the
 * boxed payload. Each setter replaces both fields, so setting one kind discards any other. Each
 * getter returns the payload only when its case is active and otherwise a type default.
 * dynamicMethod answers runtime requests for a new instance, a builder, the default instance or
 * the shared parser.
 */
package hype;

public final class ValueMessage extends GeneratedMessageBase
{
    /**
     * Built lazily in dynamicMethod. Volatile so other threads see the parser only after it is
     * fully constructed.
     */
    private static volatile MessageParser PARSER;
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    private Object value;
    /**
     * 0 means unset; 2 long, 3 boolean, 4 double, 5 string, 6 MessageValue.
     */
    private int valueCase = 0;
    private String label = "";
    /**
     * Bit 0 is set once setLabel has been called.
     */
    private int bitField0;
    
    static {
        // Registers the shared default instance with the base class under this class.
        GeneratedMessageBase.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }
    
    public void setBoolValue(final boolean value) {
        this.valueCase = 3;
        this.value = value;
    }
    
    public void setLongValue(final long value) {
        this.valueCase = 2;
        this.value = value;
    }
    
    /**
     * Returns 0 when another kind is active. For example, after setBoolValue(true) this returns 0,
     * not a converted value.
     */
    public long getLongValue() {
        if (this.valueCase == 2) {
            return (long)this.value;
        }
        return 0L;
    }
    
    public boolean getBoolValue() {
        if (this.valueCase == 3) {
            return (boolean)this.value;
        }
        return false;
    }
    
    public double getDoubleValue() {
        if (this.valueCase == 4) {
            return (double)this.value;
        }
        return 0.0;
    }
    
    public void setDoubleValue(final double value) {
        this.valueCase = 4;
        this.value = value;
    }
    
    public void setStringValue(final String value) {
        // getClass() throws NullPointerException for a null argument before any field changes.
        value.getClass();
        this.valueCase = 5;
        this.value = value;
    }
    
    public String getStringValue() {
        if (this.valueCase == 5) {
            return (String)this.value;
        }
        return "";
    }
    
    @Override
    public Object dynamicMethod(final int n) {
        // Dispatches on n minus 1. n of 2, or any unlisted value, reaches the default and throws
        // NullPointerException through throw null.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = { "", "", "", "" };
                final String s = "";
                final ValueMessage default_INSTANCE = ValueMessage.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, s, array);
            }
            case 3: {
                return new ValueMessage();
            }
            case 4: {
                return new ValueMessageBuilder(ValueMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ValueMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: a second read inside the lock stops two threads each
                // creating a parser.
                MessageParser parser = ValueMessage.PARSER;
                if (parser == null) {
                    synchronized (ValueMessage.class) {
                        parser = ValueMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(ValueMessage.DEFAULT_INSTANCE);
                            ValueMessage.PARSER = parser;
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
    
    public static ValueMessageBuilder newBuilder() {
        // Obtains the builder from createInstance on the shared default instance and casts it.
        return (ValueMessageBuilder)ValueMessage.DEFAULT_INSTANCE.createInstance();
    }
    
    public void setLabel(final String label) {
        label.getClass();
        this.bitField0 |= 1;
        this.label = label;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    /**
     * Maps internal case numbers to a different public numbering. Internal 2 to 6 become 1 to 5,
     * unset 0 becomes 6, and anything else becomes 0. For example, after setStringValue this
     * returns 4.
     */
    public int getValueCase() {
        switch (this.valueCase) {
            default: {
                return 0;
            }
            case 6: {
                return 5;
            }
            case 5: {
                return 4;
            }
            case 4: {
                return 3;
            }
            case 3: {
                return 2;
            }
            case 2: {
                return 1;
            }
            case 0: {
                return 6;
            }
        }
    }
    
    public void setMessageValue(final MessageValue value) {
        // Rejects null with NullPointerException before the case changes.
        value.getClass();
        this.valueCase = 6;
        this.value = value;
    }
    
    public MessageValue getMessageValue() {
        // When no message is set, the shared MessageValue.DEFAULT_INSTANCE is returned rather than
        // null.
        if (this.valueCase == 6) {
            return (MessageValue)this.value;
        }
        return MessageValue.DEFAULT_INSTANCE;
    }
}
