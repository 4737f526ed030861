/*
 * Type adapter whose write never returns normally: a null first argument hits throw null, which
 * raises NullPointerException, and any other value raises ClassCastException. Its static block
 * registers a schema binding for ProtoEntryB when the class loads.
 */
package unnamed;

public final class ClassCastThrower implements TypeAdapter {
    public static final ClassCastThrower INSTANCE = new ClassCastThrower();

    static {
        Class<ProtoEntryB> cls = ProtoEntryB.class;
        ProtobufAnnotation annotation = new ProtobufAnnotation(1);
        SchemaRegistry4 registryEntry = SchemaRegistry4.withCount(SchemaRegistry4.bind(cls, annotation), 2);
        SchemaRegistry4.register(SchemaRegistry4.bind(ProtoEntryB.class, registryEntry));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
