/*
 * Message class whose shared default instance is registered with GeneratedMessageBase2 when the
 * class loads; dispatch maps an integer code to the object the base class asks for: a constant
 * byte, schema data, a fresh instance, a builder or the default instance.
 */
package unnamed;

public final class OneofListMessage extends GeneratedMessageBase2 {
    private FieldDescriptor firstField;
    private FieldDescriptor secondField;
    private int flags;
    private Object payload;
    private static final OneofListMessage DEFAULT_INSTANCE = new OneofListMessage();
    private int bitField;
    private int memoizedHashCode = 0;

    static {
        GeneratedMessageBase2.registerDefaultInstance(OneofListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        // Codes shift down by one: 1 gives byte 1, 3 the schema, 4 a new message, 5 a builder over
        // the default instance and 6 the default itself; 2 and any other code throw.
        int i3 = i - 1;
        if (i3 == 0) {
            return (byte) 1;
        }
        if (i3 != 2) {
            if (i3 != 3) {
                if (i3 != 4) {
                    if (i3 != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new OneofListMessageBuilder(DEFAULT_INSTANCE);
            } else {
                return new OneofListMessage();
            }
        } else {
            // Eight schema entries: six empty strings, then TabIndicatorHelper.TYPE_9 and the
            // NestedMessage class, passed with the default instance and an empty info string.
            Object[] objArr = new Object[8];
            objArr[0] = "";
            objArr[1] = "";
            objArr[2] = "";
            objArr[3] = "";
            objArr[4] = "";
            objArr[5] = "";
            objArr[6] = TabIndicatorHelper.TYPE_9;
            objArr[7] = NestedMessage.class;
            OneofListMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchema3(defaultInstance, "", objArr);
        }
    }
}
