/*
 * Defines a single-string-field message with presence bits and registers one shared default
 * instance when the class loads.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessageBase2 {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField0_;
    private String stringValue_ = "";

    static {
        ProtoMessage4 protoMessage4 = new ProtoMessage4();
        DEFAULT_INSTANCE = protoMessage4;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage4.class, protoMessage4);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one: 1 returns the byte 1, 3 a schema built on the
        // default instance, 4 a new empty message, 5 a builder seeded with the default and 6 the
        // default itself; other values throw.
        int iOrdinal = i - 1;
        if (iOrdinal == 0) {
            return (byte) 1;
        }
        if (iOrdinal == 2) {
            return new MessageSchema3(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (iOrdinal == 3) {
            return new ProtoMessage4();
        }
        if (iOrdinal == 4) {
            return new ProtoMessage4Builder(DEFAULT_INSTANCE);
        }
        if (iOrdinal != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
