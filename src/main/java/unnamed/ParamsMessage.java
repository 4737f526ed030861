/*
 * Generated message with an int version field (number 1) and a ParamsData params field (number 2).
 * One shared default instance is registered at class load. Builders, parsing and the parser all
 * come from that instance. dynamicMethod answers the base class's per-index requests.
 */
package unnamed;

public final class ParamsMessage extends GeneratedMessageBase {
    private static final ParamsMessage DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private ParamsData params_;
    private int version_;

    static {
        ParamsMessage instance = new ParamsMessage();
        DEFAULT_INSTANCE = instance;
        // Registering here makes the default instance available to the base class before any parse
        // or builder call.
        GeneratedMessageBase.registerDefaultInstance(ParamsMessage.class, instance);
    }

    public static ParamsMessageBuilder newBuilder() {
        return (ParamsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ParamsMessage parseFrom(ByteString3 byteString, ExtensionRegistry extensionRegistry) throws MessageParseException {
        return (ParamsMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParser();
    }

    /**
     * Bit 1 of bitField0_ records that params was set explicitly, separately from the stored
     * value.
     */
    public static void setParams(ParamsMessage message, ParamsData value) {
        message.getClass();
        message.params_ = value;
        message.bitField0_ |= 1;
    }

    public final int getVersion() {
        return this.version_;
    }

    /**
     * The index picks the result. 0 gives byte 1, 2 gives the serializer schema, 3 a new empty
     * message, 4 a builder, 5 the default instance and 6 the shared parser. Any other index
     * reaches throw null, which raises a NullPointerException.
     */
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        int i = ArrayHelper.toIndex(methodToInvoke);
        if (i != 0) {
            if (i != 2) {
                Object object;
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            // Double-checked locking on the volatile PARSER, so at most one
                            // ParserImpl is stored even when threads race here.
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (ParamsMessage.class) {
                                    object = PARSER;
                                    if (object == null) {
                                        MessageParser parserImpl = new ParserImpl();
                                        PARSER = parserImpl;
                                        object = parserImpl;
                                    }
                                }
                                return object;
                            } else {
                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ParamsMessageBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ParamsMessage();
                }
            }
            // The field names are listed in the order bitField0_, version_, params_, matching this
            // class's fields.
            Object[] objectArray = new Object[]{"bitField0_", "version_", "params_"};
            return new MessageSerializer(DEFAULT_INSTANCE, "", objectArray);
        }
        return Byte.valueOf((byte)1);
    }

    public final ParamsData getParams() {
        ParamsData params_ = this.params_;
        // An unset params reads as ParamsData's default instance, never null.
        if (params_ == null) {
            return ParamsData.getDefaultInstance();
        }
        return params_;
    }
}
