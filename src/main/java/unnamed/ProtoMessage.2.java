/*
 * Message type whose static block creates the default instance and registers it with the base
 * class under its class.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase2 {
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();

        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private int errorCode_;

    private StatusMessage status_;

    private int details_;

    @Override
    public final Object f(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        CompatHelper.TYPE_7,
                        ""
                };
                return new MessageSchema3(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
