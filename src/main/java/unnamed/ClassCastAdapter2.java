/*
 * At class load it builds a schema for ProtoEntryB by nesting annotate and withTag calls for tags
 * 1 through 4. It offers a single validator instance that only ever throws.
 */
package unnamed;

public final class ClassCastAdapter2 implements TypeAdapter {
    public static final ClassCastAdapter2 INSTANCE = new ClassCastAdapter2();

    static {
        SchemaRegistry4.build(SchemaRegistry4.annotate(ProtoEntryB.class, SchemaRegistry4.withTag(SchemaRegistry4.annotate(ProtoEntryB.class, SchemaRegistry4.withTag(SchemaRegistry4.annotate(ProtoEntryB.class, SchemaRegistry4.withTag(SchemaRegistry4.annotate(ProtoEntryB.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    // Always fails: a null value ends in a NullPointerException, anything else in a ClassCastException.
    @Override // unnamed.TypeAdapter
    public final void validate(Object obj, Object obj2) {
        if (obj == null) {
            // When the second argument has the wrong type, this cast fails with
            // ClassCastException, so the NullPointerException below is not reached.
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
