/*
 * Message class with a size, a bit field and a settings sub-message, and one default instance
 * registered when the class loads. invokeMethod answers requests by code: 1 gives byte 1, 3 a
 * schema built over the default instance, 4 a new empty instance, 5 a handler over the default
 * instance and 6 the default instance itself. Any other code, including 2, throws.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageBase2 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int size;
    private SettingsData settings;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageBase2.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object invokeMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchema3(DEFAULT_INSTANCE, "", new Object[]{"", "", CompatHelper.TYPE_9, ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultRequestHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
