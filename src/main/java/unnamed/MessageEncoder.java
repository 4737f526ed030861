/*
 * Singleton encoder whose static initializer registers a schema for EncodedMessage with
 * SchemaRegistry. The schema is built inside-out: an ArgSpec(1) binding, wrapped with tag 2, bound
 * again, tagged 3, bound again, tagged 4, then frozen.
 */
package unnamed;

public final class MessageEncoder implements TypeAdapter {
    public static final MessageEncoder INSTANCE;

    static {
        // INSTANCE is assigned before the registry work, so the field is already set while freeze
        // runs.
        INSTANCE = new MessageEncoder();
        SchemaRegistry.freeze(
                SchemaRegistry.bind(
                        EncodedMessage.class,
                        SchemaRegistry.withTag(
                                SchemaRegistry.bind(
                                        EncodedMessage.class,
                                        SchemaRegistry.withTag(
                                                SchemaRegistry.bind(
                                                        EncodedMessage.class,
                                                        SchemaRegistry.withTag(
                                                                SchemaRegistry.bind(EncodedMessage.class, new ArgSpec(1)),
                                                                2)),
                                                3)),
                                4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
