/*
 * Singleton ValueWriter. Its static initializer registers a schema for EncodedRecord through
 * SchemaRegistry4, nesting put and withTag calls that start from annotation 1 and add tags 2, 3
 * and 4 in turn.
 */
package unnamed;

public final class BuilderPropertyWriter implements ValueWriter {
    public static final BuilderPropertyWriter INSTANCE;

    static {
        BuilderPropertyWriter builderPropertyWriter = new BuilderPropertyWriter();
        INSTANCE = builderPropertyWriter;
        SchemaRegistry4.build(SchemaRegistry4.put(EncodedRecord.class, SchemaRegistry4.withTag(SchemaRegistry4.put(EncodedRecord.class, SchemaRegistry4.withTag(SchemaRegistry4.put(EncodedRecord.class, SchemaRegistry4.withTag(SchemaRegistry4.put(EncodedRecord.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
