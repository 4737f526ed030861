/*
 * Singleton ValueEncoder whose class initializer registers a descriptor for EncodedEntry, built
 * with field tag 1 and index 2. encode throws for every input: NullPointerException for null,
 * ClassCastException otherwise.
 */
package unnamed;

public final class SerializerAdapter implements ValueEncoder {
    public static final SerializerAdapter INSTANCE = new SerializerAdapter();

    static {
        Class<EncodedEntry> type = EncodedEntry.class;
        Descriptors.register(Descriptors.forType(EncodedEntry.class, Descriptors.withIndex(Descriptors.forType(type, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
