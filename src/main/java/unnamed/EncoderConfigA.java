/*
 * Singleton adapter whose static initializer creates INSTANCE and then registers a FieldTagA
 * description with ClassMapper. The description nests a field entry holding ArgSpec(1), numbered
 * 2, inside an outer FieldTagA field.
 */
package unnamed;

public final class EncoderConfigA implements TypeAdapter {
    public static final EncoderConfigA INSTANCE;

    static {
        EncoderConfigA encoderConfig = new EncoderConfigA();
        INSTANCE = encoderConfig;
        Class<FieldTagA> clazz = FieldTagA.class;
        ClassMapper.register(
                ClassMapper.field(FieldTagA.class, ClassMapper.numbered(
                        ClassMapper.field(clazz, new ArgSpec(1)), 2
                ))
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
