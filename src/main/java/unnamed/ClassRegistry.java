/*
 * Provides one shared ValueEncoder instance. Its static initialiser registers MessageTypeB through
 * nested ClassMapper calls, with indexes 2 to 7 wrapped around a starting FieldTagB(1).
 */
package unnamed;

public final class ClassRegistry implements ValueEncoder {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    static {
        ClassMapper.finish(ClassMapper.forClass(MessageTypeB.class,
                ClassMapper.withIndex(ClassMapper.forClass(MessageTypeB.class,
                ClassMapper.withIndex(ClassMapper.forClass(MessageTypeB.class,
                ClassMapper.withIndex(ClassMapper.forClass(MessageTypeB.class,
                ClassMapper.withIndex(ClassMapper.forClass(MessageTypeB.class,
                ClassMapper.withIndex(ClassMapper.forClass(MessageTypeB.class,
                ClassMapper.withIndex(ClassMapper.forClass(MessageTypeB.class, new FieldTagB(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns: a null first argument reaches throw null, which raises
        // NullPointerException, and any other argument raises ClassCastException.
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
