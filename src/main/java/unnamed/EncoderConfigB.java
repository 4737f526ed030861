/*
 * Singleton adapter whose static initializer creates INSTANCE and registers one deeply nested
 * FieldTagA description with ClassMapper when the class loads.
 */
package unnamed;

public final class EncoderConfigB implements TypeAdapter {
    public static final EncoderConfigB INSTANCE;
    static {
        EncoderConfigB decoderConfig = new EncoderConfigB();
        INSTANCE = decoderConfig;
        Class<FieldTagA> tagClass1 = FieldTagA.class;
        Class<FieldTagA> tagClass2 = FieldTagA.class;
        Class<FieldTagA> tagClass3 = FieldTagA.class;
        Class<FieldTagA> tagClass4 = FieldTagA.class;
        Class<FieldTagA> tagClass5 = FieldTagA.class;
        Class<FieldTagA> tagClass6 = FieldTagA.class;
        Class<FieldTagA> tagClass7 = FieldTagA.class;
        Class<FieldTagA> tagClass8 = FieldTagA.class;
        Class<FieldTagA> tagClass9 = FieldTagA.class;
        // The chain is built inside out. The innermost field holds ArgSpec(1) and is numbered 2,
        // and each wrapping field adds the next number up to 10, giving nine numbered levels under
        // the top FieldTagA field. All nine tagClass locals refer to FieldTagA, so every level
        // describes the same class.
        ClassMapper.register(ClassMapper.field(FieldTagA.class,
                ClassMapper.numbered(ClassMapper.field(tagClass9,
                ClassMapper.numbered(ClassMapper.field(tagClass8,
                ClassMapper.numbered(ClassMapper.field(tagClass7,
                ClassMapper.numbered(ClassMapper.field(tagClass6,
                ClassMapper.numbered(ClassMapper.field(tagClass5,
                ClassMapper.numbered(ClassMapper.field(tagClass4,
                ClassMapper.numbered(ClassMapper.field(tagClass3,
                ClassMapper.numbered(ClassMapper.field(tagClass2,
                ClassMapper.numbered(ClassMapper.field(tagClass1, new ArgSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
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
