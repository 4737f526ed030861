/*
 * Shared EntryEncoder singleton. Loading the class registers with SchemaRegistry4 a binding for
 * ProtoEntryB, built by nesting bind and wrap calls.
 */
package unnamed;

public final class ProtoTypeAdapters implements EntryEncoder {
    public static final ProtoTypeAdapters INSTANCE = new ProtoTypeAdapters();

    static {
        final Class cls = ProtoEntryB.class;
        // The innermost call is bind(cls, ProtobufAnnotation(1)). Each wrap layer going outward
        // adds the next number, 2 through 7, and the outermost bind goes to register.
        SchemaRegistry4.register(SchemaRegistry4.bind(ProtoEntryB.class, SchemaRegistry4.wrap(SchemaRegistry4.bind(cls, SchemaRegistry4.wrap(SchemaRegistry4.bind(cls, SchemaRegistry4.wrap(SchemaRegistry4.bind(cls, SchemaRegistry4.wrap(SchemaRegistry4.bind(cls, SchemaRegistry4.wrap(SchemaRegistry4.bind(cls, SchemaRegistry4.wrap(SchemaRegistry4.bind(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            final EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
