/*
 * Shared type adapter instance whose static block describes MessageTypeMarker with FieldTagSpec(1)
 * and then finishes that schema when the class is initialized.
 */
package unnamed;

public final class ProtoFieldRegistrar implements TypeAdapter {
    public static final ProtoFieldRegistrar INSTANCE = new ProtoFieldRegistrar();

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
