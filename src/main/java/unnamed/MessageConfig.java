/*
 * Message type with a flags int and an enabled boolean. Its shared default instance is created and
 * registered with GeneratedMessageBase2 when the class loads.
 */
package unnamed;

public final class MessageConfig extends GeneratedMessageBase2 {
    private int flags;
    private boolean enabled;

    private static final MessageConfig DEFAULT_INSTANCE;
    static {
        MessageConfig DEFAULT_INSTANCE2 = new MessageConfig();
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        GeneratedMessageBase2.registerDefaultInstance(MessageConfig.class, DEFAULT_INSTANCE2);
    }

    @Override
    public final Object dynamicMethod(int i2) {
        // The code is shifted down by one before the switch. Code 1 returns byte 1, 3 a schema
        // over the default instance, 4 a new instance, 5 a DefaultRequestHandler, and 6 the
        // default instance itself; code 2 and any other value throw.
        switch (i2 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objInfoFields = new Object[] {"", ""};
                MessageConfig defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchema3(defaultInstance, "", objInfoFields);
            case 3:
                return new MessageConfig();
            case 4:
                return new DefaultRequestHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
