/*
 * Singleton TypeAdapter whose class initialization runs a nested chain of SchemaRegistry4 calls on
 * SafeParcel.class, carrying tags 1 through 7.
 */
package unnamed;

public final class TypeRegistry implements TypeAdapter {
    public static final TypeRegistry CONFIG = new TypeRegistry();

    static {
        SchemaRegistry4.finish(SchemaRegistry4.annotate(SafeParcel.class,
                SchemaRegistry4.withTag(SchemaRegistry4.annotate(SafeParcel.class,
                SchemaRegistry4.withTag(SchemaRegistry4.annotate(SafeParcel.class,
                SchemaRegistry4.withTag(SchemaRegistry4.annotate(SafeParcel.class,
                SchemaRegistry4.withTag(SchemaRegistry4.annotate(SafeParcel.class,
                SchemaRegistry4.withTag(SchemaRegistry4.annotate(SafeParcel.class,
                SchemaRegistry4.withTag(SchemaRegistry4.annotate(SafeParcel.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // unnamed.TypeAdapter
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
