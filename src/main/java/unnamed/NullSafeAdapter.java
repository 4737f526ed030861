/*
 * Singleton type adapter whose class initializer registers ProtoFieldType with the schema
 * registry, annotated with ArgSpec(1) and then with tags 2 and 3.
 */
package unnamed;

public final class NullSafeAdapter implements TypeAdapter {
    public static final NullSafeAdapter INSTANCE = new NullSafeAdapter();

    static {
        Class<ProtoFieldType> cls = ProtoFieldType.class;
        // The nesting applies annotate and withTag from the inside out, so ArgSpec(1) is attached
        // first and tag 3 last.
        SchemaRegistry4.register(SchemaRegistry4.annotate(cls, SchemaRegistry4.withTag(SchemaRegistry4.annotate(cls, SchemaRegistry4.withTag(SchemaRegistry4.annotate(cls, new ArgSpec(1)), 2)), 3)));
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
