/*
 * The static initializer registers ProtoEntryB with the schema registry, attaching a
 * ProtobufAnnotation numbered 1, 2 and then 3. accept throws in both branches:
 * NullPointerException via throw null for a null first argument, and ClassCastException otherwise.
 */
package unnamed;

public final class NullSafeConsumer implements dm2 {
    public static final NullSafeConsumer INSTANCE = new NullSafeConsumer();

    static {
        Class<ProtoEntryB> entryClass = ProtoEntryB.class;
        Class<ProtoEntryB> sameEntryClass = ProtoEntryB.class;
        SchemaRegistry4.register(SchemaRegistry4.attach(ProtoEntryB.class, SchemaRegistry4.withNumber(SchemaRegistry4.attach(sameEntryClass, SchemaRegistry4.withNumber(SchemaRegistry4.attach(entryClass, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            em2 encoderContext = (em2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
