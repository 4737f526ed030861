/*
 * Generated message with a name, a timestamp and an int bit field; dynamicMethod is its single
 * entry for the runtime. The static block builds the default instance and registers it, and the
 * parser, schema, builder and new-instance requests all start from it.
 */
package unnamed;

public final class NamedTimestampMessage extends Delegate
{
    @Override
    public final Object dynamicMethod(final int n) {
        // Codes are offset by one: 1 gives byte 1, 3 the raw schema that MessageInfoRegistry asks
        // for, 4 a new message, 5 a builder, 6 the default, 7 the parser; 2 and others throw.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                ProtoParser parser;
                if ((parser = NamedTimestampMessage.parser) == null) {
                    synchronized (NamedTimestampMessage.class) {
                        if ((parser = NamedTimestampMessage.parser) == null) {
                            parser = new DefaultParser(NamedTimestampMessage.DEFAULT_INSTANCE);
                            NamedTimestampMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return NamedTimestampMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new NamedTimestampMessageBuilder(NamedTimestampMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new NamedTimestampMessage();
            }
            case 2: {
                return new RawMessageSchema(NamedTimestampMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        registerDefaultInstance(NamedTimestampMessage.class, DEFAULT_INSTANCE = new NamedTimestampMessage());
    }
    
    private static volatile ProtoParser parser;
    private static final NamedTimestampMessage DEFAULT_INSTANCE;
    private int bitField0;
    private long timestamp;
    private String name = "";
}
