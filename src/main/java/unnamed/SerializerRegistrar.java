/*
 * Singleton encoder callback whose class registers a nested schema of annotations and tags once,
 * at class load.
 */
package unnamed;

public final class SerializerRegistrar implements EncoderCallback {
    public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

    static {
        // Built inside out: tag 1 is annotated, then wrapped with tag 2 and annotated, then
        // wrapped with tag 3 and annotated once more.
        EncoderSchema.register(EncoderSchema.withAnnotation(EncodedMessage.class, EncoderSchema.withTag(EncoderSchema.withAnnotation(EncodedMessage.class, EncoderSchema.withTag(EncoderSchema.withAnnotation(EncodedMessage.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            EncodingContext encodingContext = (EncodingContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
