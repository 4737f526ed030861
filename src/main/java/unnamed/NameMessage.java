/*
 * Protobuf message with a oneof slot: name holds the value and nameCase records which case is set,
 * with 0 meaning none. j answers requests by number from DEFAULT_INSTANCE.
 */
package unnamed;

// Protobuf message holding a name string in a oneof field.
public final class NameMessage extends GeneratedMessageLite {
    private Object name;
    private int nameCase = 0;
    private static final NameMessage DEFAULT_INSTANCE = new NameMessage();

    static {
        f(NameMessage.class, DEFAULT_INSTANCE);
    }

    public static NameMessageBuilder newBuilder() {
        return (NameMessageBuilder) DEFAULT_INSTANCE.k();
    }

    public static NameMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * value.getClass() throws NullPointerException on null before either field changes; a valid
     * call sets case 3.
     */
    public static void setName(String value, NameMessage nameObj) {
        value.getClass();
        nameObj.nameCase = 3;
        nameObj.name = value;
    }

    @Override
    public final Object j(int dispatchType) {
        // The switch uses dispatchType minus one, so 1 gives byte 1, 3 schema info, 4 a new
        // message, 5 a builder and 6 the default; 2 and others throw NullPointerException.
        switch (dispatchType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ValueMessage.class, ExtraMessage.class};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new NameMessage();
            case 4:
                return new NameMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
