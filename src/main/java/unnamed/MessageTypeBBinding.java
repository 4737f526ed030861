/*
 * Registers an encoder binding for MessageTypeB once, when the class is initialized, for example
 * on the first read of INSTANCE.
 */
package unnamed;

public final class MessageTypeBBinding implements TypeAdapter {
    public static final MessageTypeBBinding INSTANCE = new MessageTypeBBinding();

    static {
        Class<MessageTypeB> cls = MessageTypeB.class;
        Class<MessageTypeB> cls2 = MessageTypeB.class;
        // The call nests outward from FieldTagB(1), and each tag call adds the next field number,
        // so fields 1 to 3 are bound.
        EncoderConfig.register(EncoderConfig.bindMessageTypeB(cls2, EncoderConfig.tagMessageTypeB(EncoderConfig.bindMessageTypeB(cls2, EncoderConfig.tagMessageTypeB(EncoderConfig.bindMessageTypeB(cls, new FieldTagB(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
