/*
 * A singleton TypeAdapter whose static initializer also builds a schema through SchemaRegistry4.
 * Its encode never returns normally: null input and any other input both end in a thrown
 * exception.
 */
package unnamed;

public final class NullEncoder implements TypeAdapter {
    public static final NullEncoder INSTANCE;

    static {
        INSTANCE = new NullEncoder();
        SchemaRegistry4.build(SchemaRegistry4.withProperty(MessageTypeB.class, SchemaRegistry4.withTag(SchemaRegistry4.withProperty(MessageTypeB.class, new FieldTagB(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
