/*
 * Holds a single shared adapter instance. Loading the class registers with SchemaRegistry4 a
 * two-level descriptor on MessageTypeB, built from FieldTag(1) and then tag 2, with each layer
 * wrapped in the class.
 */
package unnamed;

public final class ReportSchema implements TypeAdapter {
    public static final ReportSchema instance = new ReportSchema();

    static {
        SchemaRegistry4.register(SchemaRegistry4.withFieldClass(MessageTypeB.class, SchemaRegistry4.withFieldTag(SchemaRegistry4.withFieldClass(MessageTypeB.class, new FieldTag(1)), 2)));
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
