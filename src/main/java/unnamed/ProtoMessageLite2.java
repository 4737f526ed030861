/*
 * Message class that registers its default instance when the class loads and answers the base
 * class's numbered requests through newMessage.
 */
package unnamed;

public final class ProtoMessageLite2 extends GeneratedMessageBase2 {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE;

    static {
        ProtoMessageLite2 defaultInstance = new ProtoMessageLite2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessageLite2.class, defaultInstance);
    }

    private int bits;
    private boolean initialized;
    private int version;

    @Override
    public final Object newMessage(int operation) {
        // The switch is on operation - 1. Operation 1 returns byte 1, 3 returns a MessageSchema3,
        // 4 a new message, 5 a builder and 6 the default instance; any other value throws.
        switch (operation - 1) {
            case 2:
                Object[] fieldInfo = {"", "", FileUtils.DEFAULT_VALUE, ""};
                ProtoMessageLite2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchema3(defaultInstance, "", fieldInfo);
            case 3:
                return new ProtoMessageLite2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
