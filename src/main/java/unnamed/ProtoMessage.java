/*
 * Message type whose only fields are two bit fields. Its shared default instance is registered
 * with GeneratedMessageBase2 when the class loads.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase2 {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0_;
    private int bitField1_;

    public ProtoMessage() {
    }

    static {
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int i) {
        // Requests are numbered from 1. dynamicMethod(1) returns byte 1, 3 builds the schema, 4 a
        // new instance, 5 a DefaultRequestHandler, and 6 the default instance. Other numbers reach
        // throw null.
        final int tabSlot = i - 1;
        if (tabSlot == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (tabSlot != 2) {
            if (tabSlot == 3) {
                return new ProtoMessage();
            }
            if (tabSlot == 4) {
                return new DefaultRequestHandler(DEFAULT_INSTANCE);
            }
            if (tabSlot == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        final Object[] objArr = {"", "", TabIndicatorHelper.FIELD_TYPES};
        final ProtoMessage protoMessage = DEFAULT_INSTANCE;
        return new MessageSchema3(protoMessage, "", objArr);
    }
}
