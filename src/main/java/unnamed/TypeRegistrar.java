/*
 * A single shared ValueEncoder whose static block builds field descriptors for ProtoField tagged 1
 * to 4, and whose encode never returns normally.
 */
package unnamed;

public final class TypeRegistrar implements ValueEncoder {
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    static {
        Class<ProtoField> first = ProtoField.class;
        Class<ProtoField> second = ProtoField.class;
        Class<ProtoField> third = ProtoField.class;
        // Built from the inside out: the innermost property gets TagAnnotation(1), each outer
        // property and tagged call adds the next tag from 2 to 4, and finish closes the chain.
        FieldDescriptors.finish(FieldDescriptors.property(ProtoField.class, FieldDescriptors.tagged(FieldDescriptors.property(third, FieldDescriptors.tagged(FieldDescriptors.property(second, FieldDescriptors.tagged(FieldDescriptors.property(first, new TagAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Null input ends with a NullPointerException from throw null; any other input throws
        // ClassCastException.
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
