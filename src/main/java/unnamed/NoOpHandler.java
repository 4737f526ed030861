/*
 * Holds one shared ValueEncoder whose encode never finishes normally. Its class initializer
 * registers a nested binding for MessageTypeB.
 */
package unnamed;

public final class NoOpHandler implements ValueEncoder {
    public static final NoOpHandler instance;

    static {
        NoOpHandler noOpHandlerInstance = new NoOpHandler();
        instance = noOpHandlerInstance;

        // Built inside out: FieldTagB(1) is bound to MessageTypeB and given order 2, then bound
        // and ordered 3, then bound and ordered 4, then bound a last time before the result is
        // registered.
        SchemaRegistry4.register(
                SchemaRegistry4.bind(
                        MessageTypeB.class,
                        SchemaRegistry4.withOrder(SchemaRegistry4.bind(
                                MessageTypeB.class,
                                SchemaRegistry4.withOrder(SchemaRegistry4.bind(
                                        MessageTypeB.class,
                                        SchemaRegistry4.withOrder(SchemaRegistry4.bind(
                                                MessageTypeB.class,
                                                new FieldTagB(1)
                                        ), 2)
                                ), 3)
                        ), 4)));
    }

    public NoOpHandler() {
    }

    @Override
    public final void encode(Object data, Object writer) {
        // Null data ends in NullPointerException from throw null, and any other data ends in
        // ClassCastException.
        if (data == null) {
            EncoderContext context = (EncoderContext) writer;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
