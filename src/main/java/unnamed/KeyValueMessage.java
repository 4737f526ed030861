/*
 * Lite protocol-buffer style message with an int version (field 1) and a byte-string keyValue
 * (field 2). A default instance registered at class load backs newBuilder, parser and parseFrom,
 * and dynamicMethod answers the framework's per-operation requests. keyValue starts as
 * ByteString3.EMPTY and changes only through the static setKeyValue.
 */
package unnamed;

public final class KeyValueMessage extends GeneratedMessageBase {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyValueMessage DEFAULT_INSTANCE;
    private int version_;
    private ByteString3 keyValue_ = ByteString3.EMPTY;

    static {
        KeyValueMessage keyValueMessage = new KeyValueMessage();
        DEFAULT_INSTANCE = keyValueMessage;
        GeneratedMessageBase.registerDefaultInstance(KeyValueMessage.class, keyValueMessage);
    }

    public static KeyValueBuilder newBuilder() {
        return (KeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses bytes using the default instance as the template. Malformed input raises
     * InvalidMessageException.
     */
    public static KeyValueMessage parseFrom(ByteString3 byteString3, ExtensionLookup extensionLookup) throws InvalidMessageException {
        return (KeyValueMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, byteString3, extensionLookup);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.parserForType();
    }

    public static void setKeyValue(KeyValueMessage keyValueMessage, LiteralBytes keyValue) {
        // getClass() guards only the target message; the keyValue argument is stored without a
        // check.
        keyValueMessage.getClass();
        keyValueMessage.keyValue_ = keyValue;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        // ArrayHelper.toIndex turns the operation code into an index. Index 0 returns the
        // initialized flag 1 and 2 a serializer over version_ and keyValue_. Index 3 returns a new
        // message, 4 a builder, 5 the default instance and 6 the parser. Index 1 and any others
        // throw NullPointerException.
        int index = ArrayHelper.toIndex(i);
        if (index != 0) {
            if (index == 2) {
                return new MessageSerializer(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            }
            if (index != 3) {
                if (index == 4) {
                    return new KeyValueBuilder(DEFAULT_INSTANCE);
                }
                if (index == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (index == 6) {
                    // The parser is created at most once under the class lock. Because PARSER is
                    // volatile, later calls see it and skip the lock.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        MessageParser defaultParser;
                        synchronized (KeyValueMessage.class) {
                            defaultParser = PARSER;
                            if (defaultParser == null) {
                                defaultParser = new ParserImpl();
                                PARSER = defaultParser;
                            }
                        }
                        return defaultParser;
                    }
                    return messageParser;
                }
                throw null;
            }
            return new KeyValueMessage();
        }
        return (byte) 1;
    }

    public final ByteString3 getKeyValue() {
        return this.keyValue_;
    }
}
