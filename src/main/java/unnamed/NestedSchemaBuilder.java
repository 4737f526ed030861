/*
 * Loading the class registers one nested schema for ProtoEntryB.
 */
package unnamed;

public final class NestedSchemaBuilder implements ValueEncoder {
    public static final NestedSchemaBuilder INSTANCE = new NestedSchemaBuilder();

    static {
        // Six withNestedSchema levels alternate with withNestedTag. The innermost level wraps a
        // ProtobufAnnotation with 1, and the tags run from 2 at the innermost level up to 6 at the
        // outermost. Only the result is registered.
        SchemaRegistry4.register(
                SchemaRegistry4.withNestedSchema(ProtoEntryB.class,
                        SchemaRegistry4.withNestedTag(
                                SchemaRegistry4.withNestedSchema(ProtoEntryB.class,
                                        SchemaRegistry4.withNestedTag(
                                                SchemaRegistry4.withNestedSchema(ProtoEntryB.class,
                                                        SchemaRegistry4.withNestedTag(
                                                                SchemaRegistry4.withNestedSchema(ProtoEntryB.class,
                                                                        SchemaRegistry4.withNestedTag(
                                                                                SchemaRegistry4.withNestedSchema(ProtoEntryB.class,
                                                                                        SchemaRegistry4.withNestedTag(
                                                                                                SchemaRegistry4.withNestedSchema(ProtoEntryB.class, new ProtobufAnnotation(1)),
                                                                                                2)),
                                                                                3)),
                                                                4)),
                                                5)),
                                6)));
    }

    public NestedSchemaBuilder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // No call returns normally: a null value raises NullPointerException through throw null,
        // and any other value raises ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
