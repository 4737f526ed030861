/*
 * Message class with one boolean field, enabled, and a bit field. Its static block creates the
 * shared default instance and registers it with GeneratedMessageBase2 when the class loads.
 */
package unnamed;

public final class PrintSettingsProto extends GeneratedMessageBase2 {
    private static final PrintSettingsProto DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;

    static {
        PrintSettingsProto printSettingsProto = new PrintSettingsProto();
        DEFAULT_INSTANCE = printSettingsProto;
        GeneratedMessageBase2.registerDefaultInstance(PrintSettingsProto.class, printSettingsProto);
    }

    @Override
    public final Object dispatch(int method) {
        // The requested method number is shifted down by one before the switch. Method 1 returns
        // the byte 1, 3 returns a MessageSchema3 over the default instance, 4 a new empty
        // instance, 5 a DefaultRequestHandler, and 6 the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                return new MessageSchema3(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] { "", "" }
                );

            case 3:
                return new PrintSettingsProto();

            case 4:
                return new DefaultRequestHandler(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }
}
