/*
 * Protobuf-lite style message with a bit field, a repeated entries list starting empty and an int
 * syntax_ starting at 1. It registers a default instance when the class loads.
 */
package unnamed;

public final class ProtoMessage3 extends Delegate {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField0_;
    private ProtoList entries_ = ProtoLists.EMPTY;
    private int syntax_ = 1;

    static {
        ProtoMessage3 defaultInstance = new ProtoMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        Delegate.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is shifted down by one. Then 0 reports initialized as byte 1, 2 gives
        // schema info naming ProtoMessage5.class among its objects, 3 a new instance, 4 a builder,
        // 5 the default instance and 6 the parser.
        int methodFlags = methodToInvoke - 1;
        if (methodFlags == 0) {
            return (byte) 1;
        }
        if (methodFlags == 2) {
            Object[] objArr = {"", "", ProtoFieldTypes.LEGACY, "", ProtoMessage5.class};
            ProtoMessage3 protoFile = DEFAULT_INSTANCE;
            return new SchemaInfo(protoFile, "", objArr);
        }
        if (methodFlags == 3) {
            return new ProtoMessage3();
        }
        if (methodFlags == 4) {
            return new ProtoBuilder(DEFAULT_INSTANCE);
        }
        if (methodFlags == 5) {
            return DEFAULT_INSTANCE;
        }
        if (methodFlags != 6) {
            throw null;
        }
        // Double-checked locking on the volatile PARSER creates at most one DefaultParser, even
        // when several threads ask at once.
        ProtoParser defaultInstanceBasedParser = PARSER;
        if (defaultInstanceBasedParser == null) {
            synchronized (ProtoMessage3.class) {
                defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    defaultInstanceBasedParser = new DefaultParser(DEFAULT_INSTANCE);
                    PARSER = defaultInstanceBasedParser;
                }
            }
        }
        return defaultInstanceBasedParser;
    }
}
