/*
 * dispatch answers the protobuf runtime by request number from DEFAULT_INSTANCE, including a
 * lazily created shared parser. getSettings falls back to SettingsValue's default instance when no
 * settings are set.
 */
package unnamed;

import java.util.List;

// Protobuf message with a repeated item field and a settings sub-message.
public final class SettingsMessage2 extends Delegate {
    private static volatile ProtoParser PARSER;
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    /**
     * Starts as ProtoArrayList.EMPTY, and getItemsList returns this same object.
     */
    private ProtoList items = ProtoArrayList.EMPTY;
    private SettingsValue settings;
    private int bitField0;

    static {
        Delegate.registerDefault(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int dispatchType) {
        // Request numbers are offset by one: 1 gives byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser; others throw NullPointerException.
        switch (dispatchType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ItemMessage.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one parser, even
                // with concurrent callers.
                ProtoParser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (SettingsMessage2.class) {
                        cachedParser = PARSER;
                        if (cachedParser == null) {
                            cachedParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = cachedParser;
                        }
                    }
                }
                return cachedParser;
            default:
                throw null;
        }
    }

    public final List getItemsList() {
        return items;
    }

    public final SettingsValue getSettings() {
        SettingsValue message = settings;
        return message == null ? SettingsValue.getDefaultInstance() : message;
    }
}
