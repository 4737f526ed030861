/*
 * Registers a schema for ProtoEntryB once, when the class loads, and exposes one shared instance
 * whose check never returns normally.
 */
package unnamed;

/** Type adapter for {@link ProtoEntryB}. */
public final class ModelTypeAdapter implements TypeAdapter {
    /** Singleton instance. */
    public static final ModelTypeAdapter INSTANCE = new ModelTypeAdapter();

    static {
        SchemaRegistry4.register(SchemaRegistry4.forType(ProtoEntryB.class, SchemaRegistry4.withOrder(SchemaRegistry4.forType(ProtoEntryB.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void check(Object value, Object delegate) {
        if (value == null) {
            // The cast runs first, so a delegate that is not an ObjectEncoderContext throws
            // ClassCastException before throw null raises NullPointerException.
            ObjectEncoderContext ctx = (ObjectEncoderContext) delegate;
            throw null;
        }
        throw new ClassCastException();
    }
}
