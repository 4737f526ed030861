/*
 * Stateless TypeAdapter exposed through one shared INSTANCE. When the class loads, its static
 * block passes ClassMapper.build a field description of MessageTypeB nested three deep. The
 * innermost FieldTagB carries tag 1, and the two wrapping withTag calls add tags 2 and then 3.
 */
package unnamed;

public final class TypeCheckedHandler implements TypeAdapter {
    public static final TypeCheckedHandler INSTANCE = new TypeCheckedHandler();

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<MessageTypeB> messageType = MessageTypeB.class;
        Class<MessageTypeB> sameMessageType = MessageTypeB.class;
        ClassMapper.build(
                ClassMapper.fieldOf(MessageTypeB.class,
                        ClassMapper.withTag(
                                ClassMapper.fieldOf(sameMessageType,
                                        ClassMapper.withTag(
                                                ClassMapper.fieldOf(messageType, new FieldTagB(1)), 2)), 3)));
    }
}
