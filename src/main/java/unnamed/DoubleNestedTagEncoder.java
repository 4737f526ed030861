/*
 * Singleton value encoder whose static initializer registers a nested MessageTypeB binding with
 * SchemaRegistry4 once, when the class loads; its check method never returns normally.
 */
package unnamed;

public final class DoubleNestedTagEncoder implements ValueEncoder {
    public static final DoubleNestedTagEncoder INSTANCE = new DoubleNestedTagEncoder();

    static {
        final Class<MessageTypeB> tagType = MessageTypeB.class;
        final Class<MessageTypeB> innerTagType = MessageTypeB.class;
        // Bindings nest from the inside out: field tag 1 is bound, tagged 2, bound again, tagged
        // 3, and bound last to MessageTypeB.
        SchemaRegistry4.register(SchemaRegistry4.bind(MessageTypeB.class, SchemaRegistry4.tag(SchemaRegistry4.bind(innerTagType, SchemaRegistry4.tag(SchemaRegistry4.bind(tagType, new FieldTagB(1)), 2)), 3)));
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
