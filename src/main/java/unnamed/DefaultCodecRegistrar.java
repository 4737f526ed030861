/*
 * Provides one shared FieldEncoder instance. Loading the class also builds a SchemaRegistry4
 * schema for MessageTypeB, annotated with a FieldTagB of 1 and then a tag of 2.
 */
package unnamed;

public final class DefaultCodecRegistrar implements FieldEncoder {
    /**
     * Assigned once in the static block below, before any other code can read it.
     */
    public static final DefaultCodecRegistrar INSTANCE;

    static {
        DefaultCodecRegistrar defaultCodecRegistrar = new DefaultCodecRegistrar();
        INSTANCE = defaultCodecRegistrar;
        Class<MessageTypeB> messageType = MessageTypeB.class;
        SchemaRegistry4.build(SchemaRegistry4.annotate(MessageTypeB.class, SchemaRegistry4.withTag(SchemaRegistry4.annotate(messageType, new FieldTagB(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
