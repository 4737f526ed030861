/*
 * Holds a message with an int version_ and a keyValue_ of type DatagramPacketSchemaFactory, and
 * registers a shared default instance when the class loads. Generic operations go through
 * dynamicMethod, which returns the parser, the default instance, a builder, a fresh instance or
 * the field layout depending on the dispatch code. newBuilder, parser and parseFrom all start from
 * that default instance.
 */
package unnamed;

public final class VersionedKeyValue extends GeneratedMessageBase
{
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int version_;
    private DatagramPacketSchemaFactory keyValue_;
    
    static {
        GeneratedMessageBase.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE = new VersionedKeyValue());
    }
    
    public VersionedKeyValue() {
        // New instances start with the shared EMPTY value instead of null.
        this.keyValue_ = DatagramPacketSchemaFactory.EMPTY;
    }
    
    /**
     * Assigns the reference straight into the given instance, with no null check.
     */
    public static void setKeyValue(final VersionedKeyValue versionedKeyValue, final Record value) {
        versionedKeyValue.keyValue_ = value;
    }
    
    public final int getVersion() {
        return this.version_;
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // Dispatch codes without a case are rejected
        switch (ArrayHelper.getDispatch(n)) {
            default: {
                throw null;
            }
            // PARSER is volatile and first read without a lock, then read again under the class
            // lock, so at most one ParserImpl is created and published.
            case 6: {
                MessageParser parser;
                if ((parser = VersionedKeyValue.PARSER) == null) {
                    synchronized (VersionedKeyValue.class) {
                        if ((parser = VersionedKeyValue.PARSER) == null) {
                            parser = new ParserImpl();
                            VersionedKeyValue.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return VersionedKeyValue.DEFAULT_INSTANCE;
            }
            case 4: {
                return new Builder(VersionedKeyValue.DEFAULT_INSTANCE);
            }
            case 3: {
                return new VersionedKeyValue();
            }
            case 2: {
                return new MessageSerializer(VersionedKeyValue.DEFAULT_INSTANCE, "", new Object[] { "version_", "keyValue_" });
            }
            // Case 0 answers 1. Code 1 and codes above 6 fall to the default branch and throw.
            case 0: {
                return (byte) 1;
            }
        }
    }
    
    public final DatagramPacketSchemaFactory getKeyValue() {
        return this.keyValue_;
    }
    
    public static Builder newBuilder() {
        return (Builder) VersionedKeyValue.DEFAULT_INSTANCE.newBuilderForType();
    }
    
    /**
     * Parsing goes through parsePartialFrom, using the default instance as its template.
     */
    public static VersionedKeyValue parseFrom(final DatagramPacketSchemaFactory data, final ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        return (VersionedKeyValue) GeneratedMessageBase.parsePartialFrom(VersionedKeyValue.DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static MessageParser parser() {
        return VersionedKeyValue.DEFAULT_INSTANCE.getParserForType();
    }
}
