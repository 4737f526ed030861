/*
 * Holds a single shared adapter instance. Loading the class registers with SchemaRegistry4 a
 * nested descriptor on MessageTypeB, built inside out from FieldTag(1) and then tags 2 and 3, with
 * each layer wrapped in the class again.
 */
package unnamed;

public final class ExtendedSchema implements TypeAdapter {
    public static final ExtendedSchema instance = new ExtendedSchema();

    static {
        SchemaRegistry4.register(SchemaRegistry4.withFieldClass(MessageTypeB.class, SchemaRegistry4.withFieldTag(SchemaRegistry4.withFieldClass(MessageTypeB.class, SchemaRegistry4.withFieldTag(SchemaRegistry4.withFieldClass(MessageTypeB.class, new FieldTag(1)), 2)), 3)));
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
