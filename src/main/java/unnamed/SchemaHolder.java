/*
 * Holds a single shared adapter instance. Loading the class registers with SchemaRegistry4 a
 * five-level descriptor on EncodedEvent: it starts from ArgSpec(1) and adds tags 2 through 5
 * inside out, wrapping each layer in the class again.
 */
package unnamed;

public final class SchemaHolder implements TypeAdapter {
    public static final SchemaHolder instance = new SchemaHolder();

    static {
        SchemaRegistry4.register(SchemaRegistry4.withClass(EncodedEvent.class, SchemaRegistry4.withTag(SchemaRegistry4.withClass(EncodedEvent.class, SchemaRegistry4.withTag(SchemaRegistry4.withClass(EncodedEvent.class, SchemaRegistry4.withTag(SchemaRegistry4.withClass(EncodedEvent.class, SchemaRegistry4.withTag(SchemaRegistry4.withClass(EncodedEvent.class, new ArgSpec(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        if (object == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
