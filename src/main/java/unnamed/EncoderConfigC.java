/*
 * Singleton adapter that, when the class loads, registers a FieldTagB message description with
 * ClassMapper.
 */
package unnamed;

public final class EncoderConfigC implements TypeAdapter {
    public static final EncoderConfigC INSTANCE;
    static {
        EncoderConfigC decoderConfig = new EncoderConfigC();
        INSTANCE = decoderConfig;
        Class<FieldTagB> tagClass1 = FieldTagB.class;
        Class<FieldTagB> tagClass2 = FieldTagB.class;
        // The innermost message holds ClassDeclaration(1) and is numbered 2 as a one-of. Its
        // wrapper is numbered 3, and the outer FieldTagB message encloses both.
        ClassMapper.register(
                ClassMapper.message(FieldTagB.class, ClassMapper.numberedOneOf(ClassMapper.message(tagClass2, ClassMapper.numberedOneOf(ClassMapper.message(tagClass1, new ClassDeclaration(1)), 2)), 3))
        );
    }

    @Override // unnamed.TypeAdapter
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            em2 objectEncoderContext = (em2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
