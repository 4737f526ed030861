/*
 * Exposes one shared ValueEncoder, INSTANCE, and registers a ProtoEntryB schema when the class
 * initializes. encode never writes anything and ends in a throw on every path.
 */
package unnamed;

public final class TypeDescriptorBuilder implements ValueEncoder {

    public static final TypeDescriptorBuilder INSTANCE = new TypeDescriptorBuilder();

    static {
        // The registration is built inside out. The innermost bind holds ProtobufAnnotation(1),
        // and each enclosing withTag adds tags 2 through 7 in turn.
        SchemaRegistry4.register(SchemaRegistry4.bind(ProtoEntryB.class,
                SchemaRegistry4.withTag(SchemaRegistry4.bind(ProtoEntryB.class,
                SchemaRegistry4.withTag(SchemaRegistry4.bind(ProtoEntryB.class,
                SchemaRegistry4.withTag(SchemaRegistry4.bind(ProtoEntryB.class,
                SchemaRegistry4.withTag(SchemaRegistry4.bind(ProtoEntryB.class,
                SchemaRegistry4.withTag(SchemaRegistry4.bind(ProtoEntryB.class,
                SchemaRegistry4.withTag(SchemaRegistry4.bind(ProtoEntryB.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
