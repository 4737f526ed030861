/*
 * Singleton encoder whose static initializer binds EncodedRecord to a ProtobufAnnotation(1) in
 * SchemaRegistry and freezes that binding.
 */
package unnamed;

public final class RecordEncoder implements TypeAdapter {
    public static final RecordEncoder INSTANCE;

    static {
        INSTANCE = new RecordEncoder();
        SchemaRegistry.freeze(
                SchemaRegistry.bindSingle(EncodedRecord.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
