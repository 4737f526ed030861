/*
 * Message type whose single default instance is created and registered with GeneratedMessageBase2
 * when the class loads. dynamicMethod answers requests by number: 1 gives byte 1, and 3 gives a
 * MessageSchema3 over the default instance. 4 gives a new empty message, 5 a DefaultRequestHandler
 * on the default instance, and 6 the default instance itself.
 */
package unnamed;

public final class ProtoMessageLite3 extends GeneratedMessageBase2 {
    private static final ProtoMessageLite3 DEFAULT_INSTANCE;
    static {
        ProtoMessageLite3 defaultInstance = new ProtoMessageLite3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessageLite3.class, defaultInstance);
    }

    private int flags;
    private NestedMessage options;
    private SecondNestedMessage settings;
    private int counter;

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchema3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FilterTypes.verifier, ""});
            case 3:
                return new ProtoMessageLite3();
            case 4:
                return new DefaultRequestHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // Any other number, 2 included, raises NullPointerException.
        throw null;
    }
}
