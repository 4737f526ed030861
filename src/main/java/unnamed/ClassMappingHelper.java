/*
 * Shared ValueWriter whose class load builds a SchemaRegistry4 entry for MessageTypeB with field
 * tags 1, 2 and 3.
 */
package unnamed;

public final class ClassMappingHelper implements ValueWriter {
    public static final ClassMappingHelper INSTANCE = new ClassMappingHelper();

    static {
        Class cls = MessageTypeB.class;
        SchemaRegistry4.build(SchemaRegistry4.annotate(cls, SchemaRegistry4.withTag(SchemaRegistry4.annotate(cls, SchemaRegistry4.withTag(SchemaRegistry4.annotate(cls, new FieldTagB(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            WriterContext writerContext = (WriterContext) context;
            // accept never returns normally: throw null raises NullPointerException for a null
            // value, and any other value gets ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
