/*
 * Supplies a single shared TypeAdapter whose encode never returns normally, and registers a tagged
 * entry for MessageTypeB when the class is first initialized.
 */
package unnamed;

public final class NullOnlyHandler implements TypeAdapter {
    public static final NullOnlyHandler INSTANCE;
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            // encoding a null value always fails with a NullPointerException
            throw null;
        }
        // Any non-null value is rejected with a ClassCastException.
        throw new ClassCastException();
    }
    static {
        NullOnlyHandler nullOnlyHandler = new NullOnlyHandler();
        INSTANCE = nullOnlyHandler;
        // Runs once, during class initialization, after INSTANCE has been assigned.
        SchemaRegistry4.register(SchemaRegistry4.describe(MessageTypeB.class, new FieldTagB(1)));
    }
}
