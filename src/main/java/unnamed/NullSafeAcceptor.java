/*
 * On class load, registers a MessageTypeB binding built with FieldTagB(1) and then tags 2, 3 and
 * 4. The shared instance's a method throws in every case: NullPointerException for a null first
 * argument, ClassCastException otherwise.
 */
package unnamed;

public final class NullSafeAcceptor implements dm2 {
    public static final NullSafeAcceptor INSTANCE = new NullSafeAcceptor();
    static {
        SchemaRegistry4.register(SchemaRegistry4.bind(MessageTypeB.class, SchemaRegistry4.tag(SchemaRegistry4.bind(MessageTypeB.class, SchemaRegistry4.tag(SchemaRegistry4.bind(MessageTypeB.class, SchemaRegistry4.tag(SchemaRegistry4.bind(MessageTypeB.class, new FieldTagB(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            em2 context = (em2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
