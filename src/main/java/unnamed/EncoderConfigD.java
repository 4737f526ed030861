/*
 * Singleton adapter that registers a FieldTagB message description with ClassMapper on class load.
 * An inner message holding ClassDeclaration(1) is numbered 2 as a one-of and wrapped by the outer
 * FieldTagB message, one level fewer than EncoderConfigC.
 */
package unnamed;

public final class EncoderConfigD implements TypeAdapter {
    public static final EncoderConfigD INSTANCE;

    static {
        EncoderConfigD encoderConfigD = new EncoderConfigD();
        INSTANCE = encoderConfigD;
        Class<FieldTagB> tagClass = FieldTagB.class;
        ClassMapper.register(
                ClassMapper.message(FieldTagB.class, ClassMapper.numberedOneOf(ClassMapper.message(tagClass, new ClassDeclaration(1)), 2))
        );
    }

    @Override // unnamed.TypeAdapter
    public final void encode(Object obj, Object encoderContextObj) {
        if (obj == null) {
            em2 encoderContext = (em2) encoderContextObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
