/*
 * Serializer for Kotlin Long values: deserialize reads one long from the decoder and boxes it, and
 * serialize writes any Number's long value, with both sharing one descriptor named kotlin.Long.
 */
package unnamed;

public final class LongSerializer implements DataSerializer {
    public static final LongSerializer INSTANCE;
    public static final PrimitiveTypeDescriptor descriptor;

    static {
        LongSerializer longSerializer = new LongSerializer();
        INSTANCE = longSerializer;
        descriptor = new PrimitiveTypeDescriptor("kotlin.Long", PrimitiveTypeKind.LONG);
    }

    @Override 
    public final Object deserialize(ValueDecoder decoder) {
        decoder.getClass();
        return Long.valueOf(decoder.decodeLong());
    }

    @Override 
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Any Number is accepted; a Double of 2.9 is written as 2 because longValue truncates.
        encoder.encodeLong(((Number) obj).longValue());
    }

    @Override 
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
