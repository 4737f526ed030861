/*
 * TypeAdapter singleton whose static block builds a SchemaRegistry4 entry for MessageTypeB through
 * nested calls tagging 1, 2 and 3. accept never returns normally: it throws NullPointerException
 * when o is null and ClassCastException otherwise.
 */
package unnamed;

public final class ClassInitializer implements TypeAdapter
{
    public static final ClassInitializer INSTANCE;

    @Override
    public final void accept(final Object o, final Object o2) {
        if (o == null) {
            final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ClassInitializer();
        SchemaRegistry4.build(SchemaRegistry4.forClass(MessageTypeB.class, SchemaRegistry4.withTag(SchemaRegistry4.forClass(MessageTypeB.class, SchemaRegistry4.withTag(SchemaRegistry4.forClass(MessageTypeB.class, new FieldTagB(1)), 2)), 3)));
    }
}
