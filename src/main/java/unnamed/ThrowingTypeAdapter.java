/*
 * Provides one shared dm2 whose a method never returns normally: a null value reaches throw null,
 * which raises NullPointerException, and any other value throws ClassCastException. Class
 * initialization registers a MessageTypeB binding, built with FieldTagB(1) and tag 2, in
 * SchemaRegistry4.
 */
package unnamed;

public final class ThrowingTypeAdapter implements dm2 {

    public static final ThrowingTypeAdapter INSTANCE = new ThrowingTypeAdapter();

    static {
        SchemaRegistry4.register(
                SchemaRegistry4.bind(
                        MessageTypeB.class,
                        SchemaRegistry4.withTag(
                                SchemaRegistry4.bind(
                                        MessageTypeB.class,
                                        new FieldTagB(1)
                                ),
                                2
                        )
                )
        );
    }

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            em2 encoderContext = (em2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
