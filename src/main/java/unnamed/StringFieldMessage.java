/*
 * A message type with a string name, a flag, a number and an enabled value, whose presence bits
 * live in bitField0. A shared default instance is registered with ProtoMessageBase when the class
 * loads, and dynamicMethod hands out the parser, new instances and that default by operation
 * number.
 */
package unnamed;

public final class StringFieldMessage extends ProtoMessageBase {

    private static final StringFieldMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser DEFAULT_PARSER;

    static {
        StringFieldMessage stringFieldMessage = new StringFieldMessage();
        DEFAULT_INSTANCE = stringFieldMessage;
        ProtoMessageBase.registerDefault(StringFieldMessage.class, stringFieldMessage);
    }

    private boolean enabled;
    private boolean flag;
    private int number;
    private int bitField0;
    private String name = "";

    // Dispatches the runtime operations by their ordinal
    @Override
    public final Object dynamicMethod(int methodToCall) {
        // After 1 is subtracted, case 0 returns 1, case 2 an av4 built from the default instance,
        // case 3 a new empty message, case 4 a wrapper, case 5 the default, and case 6 the shared
        // parser; 1 and any other value reach throw null.
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new av4(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new StringFieldMessage();
            case 4:
                return new InstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = DEFAULT_PARSER;
                // The parser is created lazily with double-checked locking on the volatile field,
                // so concurrent callers get one shared instance.
                if (parser == null) {
                    synchronized (StringFieldMessage.class) {
                        parser = DEFAULT_PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            DEFAULT_PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final boolean hasName() {
        return (bitField0 & 2) != 0;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        // A null value throws before bit 2 is set or the name changes.
        value.getClass();
        bitField0 |= 2;
        name = value;
    }

    public final boolean hasFlag() {
        return (bitField0 & 4) != 0;
    }

    public final boolean isFlag() {
        return flag;
    }

    public final boolean hasNumber() {
        return (bitField0 & 8) != 0;
    }

    public final int getNumber() {
        return number;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
