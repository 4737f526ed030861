/*
 * Singleton value encoder whose class initialization builds a schema. The schema registers
 * IndexedMessageType with annotation 1, then registers it again around that result with indexed
 * field 2.
 */
package unnamed;

public final class NestedIndexEncoder implements ValueEncoder {
    public static final NestedIndexEncoder INSTANCE = new NestedIndexEncoder();

    static {
            // Calls run from the inside out: the inner registration with ProtobufAnnotation(1) is
            // wrapped by withIndexedField(2), then registered once more before build.
            SchemaRegistry.build(
                    SchemaRegistry.registerIndexed(IndexedMessageType.class,
                                    SchemaRegistry.withIndexedField(SchemaRegistry.registerIndexed(
                                    IndexedMessageType.class, new ProtobufAnnotation(1)), 2)
                    ));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoder = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
