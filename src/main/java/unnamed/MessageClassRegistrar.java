/*
 * Encoder object whose class initializer registers one ProtoEntryB descriptor tagged with
 * ProtobufAnnotation(1).
 */
package unnamed;

// Object encoder; its field descriptor is registered when the class loads.
public final class MessageClassRegistrar implements TypeAdapter {
    public static final MessageClassRegistrar INSTANCE = new MessageClassRegistrar();

    static {
        ProtobufAnnotation annotation = new ProtobufAnnotation(1);
        SchemaRegistry4 descriptor = SchemaRegistry4.of(ProtoEntryB.class, annotation);
        SchemaRegistry4.register(descriptor);
    }

    @Override
    public final void encode(Object x, Object output) {
        // Never returns normally: null input throws NullPointerException via throw null, anything
        // else throws ClassCastException.
        if (x == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
