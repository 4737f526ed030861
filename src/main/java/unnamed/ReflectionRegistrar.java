/*
 * Singleton ValueEncoder whose static block builds and finishes a descriptor for MessageTypeB. The
 * descriptor nests annotate and tagged calls that carry the numbers 1 to 6.
 */
package unnamed;

public final class ReflectionRegistrar implements ValueEncoder {
    public static final ReflectionRegistrar INSTANCE = new ReflectionRegistrar();

    static {
        DescriptorBuilder.finish(DescriptorBuilder.annotate(MessageTypeB.class, DescriptorBuilder.tagged(DescriptorBuilder.annotate(MessageTypeB.class, DescriptorBuilder.tagged(DescriptorBuilder.annotate(MessageTypeB.class, DescriptorBuilder.tagged(DescriptorBuilder.annotate(MessageTypeB.class, DescriptorBuilder.tagged(DescriptorBuilder.annotate(MessageTypeB.class, DescriptorBuilder.tagged(DescriptorBuilder.annotate(MessageTypeB.class, new FieldTagB(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoder) {
        // encode never returns normally: a null value ends in a NullPointerException and any other
        // value ends in a ClassCastException.
        if (obj == null) {
            EncoderContext context = (EncoderContext) objectEncoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
