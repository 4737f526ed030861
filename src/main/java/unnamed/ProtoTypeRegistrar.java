/*
 * Shared type adapter instance; its static block builds a schema for MessageTypeMarker from
 * FieldTagSpec(1) and passes it to SchemaRegistry4.finish during class initialization.
 */
package unnamed;

public final class ProtoTypeRegistrar implements TypeAdapter {
    public static final ProtoTypeRegistrar INSTANCE = new ProtoTypeRegistrar();

    static {
        SchemaRegistry4.finish(SchemaRegistry4.describe(MessageTypeMarker.class, new FieldTagSpec(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
