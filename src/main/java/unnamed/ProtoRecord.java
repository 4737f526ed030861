/*
 * Protobuf-style message whose static initialiser creates and registers a default instance.
 * dispatchMethod hands that instance out or builds schema and handler objects around it.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageBase2 {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int state;
    private Object detail_;
    private boolean flag_;
    private int detailCase_ = 0;

    static {
        ProtoRecord defaultInstance = new ProtoRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoRecord.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int method) {
        // Shifts the code down by one, so request 1 answers byte 1, 3 a schema over the default
        // instance, 4 a new instance, 5 a handler and 6 the default instance; 2 and any other code
        // throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                {
                    Object[] objects = {"", "", "", "", PrintSettingsProto.class, DetailVariantProto.class};
                    ProtoRecord defaultInstance = DEFAULT_INSTANCE;
                    return new MessageSchema3(defaultInstance, "", objects);
                }
            case 3:
                return new ProtoRecord();
            case 4:
                return new DefaultRequestHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
