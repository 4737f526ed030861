/*
 * Singleton value encoder that, when the class loads, registers a two-level MessageTypeB binding
 * with SchemaRegistry4: field tag 1 is bound, then tagged 2 and bound again. Its check method
 * throws on every call.
 */
package unnamed;

public final class NestedTagEncoder implements ValueEncoder {
    public static final NestedTagEncoder INSTANCE = new NestedTagEncoder();

    static {
        final Class<MessageTypeB> tagType = MessageTypeB.class;
        SchemaRegistry4.register(
                        SchemaRegistry4.bind(MessageTypeB.class, SchemaRegistry4.tag(SchemaRegistry4.bind(tagType, new FieldTagB(1)), 2)));
    }

    @Override
    public void check(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
