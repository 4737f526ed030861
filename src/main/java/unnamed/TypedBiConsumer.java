/*
 * Shared stateless encoder whose encode always throws: a null first argument raises
 * NullPointerException, and any other value ClassCastException. Loading the class builds a
 * ProtobufTag annotation through AnnotationBuilder and discards the result.
 */
package unnamed;

public final class TypedBiConsumer implements TypeAdapter {
    public static final TypedBiConsumer INSTANCE = new TypedBiConsumer();

    static {
        Class<ProtobufTag> tagClass = ProtobufTag.class;
        AnnotationBuilder.build(AnnotationBuilder.create(ProtobufTag.class, AnnotationBuilder.withTag(AnnotationBuilder.create(tagClass, new IntEncoding(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
